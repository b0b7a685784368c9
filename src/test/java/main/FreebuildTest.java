/*
 * Drives the plugin end to end against the in-memory server. Each test begins from a fresh enable
 * with Alice and Bob online and the join counter file deleted, feeds script lines through
 * Start.run, and then inspects the effects each sender recorded in its seen list. Chat lines are
 * recorded with a "chat: " prefix. Titles, sounds, items and opened inventories use the text
 * formats the server classes print, so the expected strings must match those formats exactly.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;

import host.Start;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/** Drives the plugin through the stand-in server as players would, each line as the start reads it. */
public class FreebuildTest {

	/**
	 * Tail of the first-join announcement, shared by the expected console lines and the negative
	 * check for Alice's rejoin.
	 */
	private static final String NEW = "§7ist neu auf dem §3Server§7!";
	private Player alice;
	private Player bob;

	@Before
	public void start() throws Exception {
		// Deleting the counter file makes each test count first joins from zero, so Alice is #0
		// and Bob #1; otherwise counts from earlier tests would carry over.
		new File("plugins/Freebuild/Joins.yml").delete();
		// enable installs a new server, so players from the previous test are no longer online.
		Start.enable();
		alice = join("Alice");
		bob = join("Bob");
	}

	private static void run(String... lines) {
		for (String line : lines) {
			Start.run(line);
		}
	}

	/**
	 * Permissions are granted by perm lines after the join line, so join handlers see the player
	 * without them. Returns null if no player of that name got online.
	 */
	private static Player join(String name, String... nodes) {
		run("join " + name);
		for (String node : nodes) {
			run("perm " + name + " " + node);
		}
		return Bukkit.getPlayerExact(name);
	}

	/**
	 * Checks only that each effect occurs somewhere in seen, not its position or count; a failure
	 * message prints the whole list.
	 */
	private static void assertSeen(CommandSender sender, String... effects) {
		for (String effect : effects) {
			assertTrue(effect + " not in " + sender.seen, sender.seen.contains(effect));
		}
	}

	private static void assertChat(CommandSender sender, String... lines) {
		for (String line : lines) {
			assertSeen(sender, "chat: " + line);
		}
	}

	/**
	 * The title that goes with the refusal is not checked here, only the chat line and the
	 * subtitle.
	 */
	private static void assertNoRights(Player player) {
		assertSeen(player, "chat: " + main_2.NoPerms, "subtitle §7Keine Rechte! 20/40/20");
	}

	/**
	 * Substring search over every effect, used for checks that something never happened.
	 */
	private static boolean seenContaining(CommandSender sender, String part) {
		for (String effect : sender.seen) {
			if (effect.contains(part)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void gamemode() {
		alice.grant("freebuild.gm");
		run("Alice /gm 1");
		assertSeen(alice, "game mode CREATIVE", "chat: " + main_2.Prefix + "§7Gamemode: §3Kreative",
				"title §8[§3Freebuild§8] 20/40/20", "subtitle §7Gamemode: §31 20/40/20");
	}

	@Test
	public void enderchestOwnAndOther() {
		alice.grant("freebuild.ec");
		alice.grant("freebuild.ec.other");
		// The lower-case "bob" must still find Bob, so target lookup has to ignore case.
		run("Alice /ec", "Alice /ec bob");
		assertSeen(alice, "opens Alice's ender chest", "opens Bob's ender chest");
	}

	@Test
	public void invsee() {
		alice.grant("freebuild.invsee");
		run("Alice /invsee Bob");
		assertSeen(alice, "opens Bob's inventory");
	}

	@Test
	public void chatClear() {
		alice.grant("freebuild.cc");
		run("Alice /cc");
		for (Player player : new Player[] {alice, bob}) {
			int saw = player.seen.size();
			// Worked example: with saw = 250, subList(149, 249) holds indices 149 to 248, exactly
			// the 100 blank lines, and index 249 is the notice.
			assertEquals(Collections.nCopies(100, "chat: "), player.seen.subList(saw - 101, saw - 1));
			assertEquals("chat: " + main_2.Prefix + "§7Der Chat wurde von §3Alice §7geleert.", player.seen.get(saw - 1));
		}
		int aliceSaw = alice.seen.size();
		run("Bob /cc");
		assertNoRights(bob);
		// A refused /cc must send nothing to other players, so Alice's effect count stays the
		// same.
		assertEquals(aliceSaw, alice.seen.size());
	}

	@Test
	public void teamChatReachesStaffOnly() {
		alice.grant("freebuild.tc");
		Player carol = join("Carol", "freebuild.tc");
		run("Alice /tc Hallo Team");
		for (Player staff : new Player[] {alice, carol}) {
			assertSeen(staff, "chat: §c§lTC §8>> §cAlice§8: §7 Hallo Team", "title §8[§cTeamChat§8] 20/40/20");
		}
		// Bob lacks freebuild.tc, so nothing containing "TC" may reach him.
		assertFalse(seenContaining(bob, "TC"));
	}

	@Test
	public void broadcastWithColours() {
		alice.grant("freebuild.broadcast");
		run("Alice /bc &aHallo &lalle");
		for (CommandSender sender : new CommandSender[] {alice, bob, Bukkit.getConsoleSender()}) {
			// The "&" codes arrive converted to "§", and the space after "§7" comes from the way
			// the words are joined. The console gets the line as well.
			assertChat(sender, "§3Broadcast §8➥ §7 §aHallo §lalle");
		}
	}

	@Test
	public void msgAndMsgToggle() {
		// /msg needs no permission node.
		run("Alice /msg Bob Hallo du");
		assertChat(alice, "§7Du §8-> §7Bob§8: §e Hallo du");
		assertSeen(bob, "chat: §7Alice §8-> §7Dir§8: §e Hallo du", "sound WATER 1.0 1.0");

		// After the first toggle, Bob is told, Alice's message is refused with a notice to her,
		// and the text never reaches Bob.
		run("Bob /msgtoggle", "Alice /msg Bob Noch da?");
		assertChat(bob, main_2.Prefix + "§7Du hast die privaten Nachrichten §cdeaktiviert");
		assertChat(alice, main_2.Prefix + "Bob §7hat die privaten Nachrichten §cdeaktiviert");
		assertFalse(seenContaining(bob, "Noch da?"));

		// Toggling a second time turns private messages back on, so the next message is delivered.
		run("Bob /msgtoggle", "Alice /msg Bob Wieder da");
		assertChat(bob, main_2.Prefix + "§7Du hast die privaten Nachrichten §aaktiviert", "§7Alice §8-> §7Dir§8: §e Wieder da");
	}

	@Test
	public void feedAndHeal() {
		alice.grant("freebuild.feed");
		bob.grant("freebuild.heal");
		run("Alice /feed", "Bob /heal");
		assertSeen(alice, "food level 20", "chat: " + main_2.Prefix + "§7Dein §3Hunger §7wurde gestillt.");
		assertSeen(bob, "health 20.0", "food level 20", "chat: " + main_2.Prefix + "§7Deine Herzen wurden regeneriert.");
	}

	@Test
	public void ip() {
		alice.grant("freebuild.getIP");
		run("Alice /ip Bob");
		// Every player reports the same loopback socket address, so the expected text is built
		// from it rather than written out.
		assertChat(alice, main_2.Prefix + "§7Die IP von §3Bob §7ist §3" + bob.getAddress());
	}

	@Test
	public void flyOnThenOff() {
		alice.grant("freebuild.fly");
		run("Alice /fly");
		assertSeen(alice, "flight allowed true", "chat: " + main_2.Prefix + "§7Fly: §3aktiviert");
		// Each /fly flips the current getAllowFlight value, so a second call turns flight off
		// again.
		run("Alice /fly");
		assertSeen(alice, "flight allowed false", "chat: " + main_2.Prefix + "§7Fly: §3deaktiviert");
	}

	@Test
	public void freebuildNeedsNoPermission() {
		run("Alice /freebuild");
		assertSeen(alice, "sound VILLAGER_HIT 2.0 1.0", "title §3Freebuild 20/40/20",
				"chat:   §7dem YouTuber §3NordlichtDev §7programmiert!");
	}

	@Test
	public void kopf() {
		alice.grant("freebuild.kopf");
		run("Alice /kopf Bob");
		// The expected text is the item's printed form: type, amount, data value, then display
		// name and skull owner.
		assertSeen(alice, "gets SKULL_ITEM x1 data 3, name §3Bob, owner Bob",
				"chat: " + main_2.Prefix + "§7Du hast jetzt den Kopf von §3Bob");
	}

	@Test
	public void serverUptimeCountsFromEnable() {
		alice.grant("freebuild.server");
		run("Alice /server", "Bob /server");
		assertTrue(seenContaining(alice, main_2.Prefix + "§7Ram: §3"));
		// Uptime counts from the enable in start(), so a quick test sees 0 days and 0 hours; the
		// minutes are not checked.
		assertTrue(seenContaining(alice, main_2.Prefix + "§7Online seit: §30 Tage 0 Stunden "));
		assertChat(bob, main_2.NoPerms);
	}

	@Test
	public void report() {
		alice.grant("freebuild.report");
		Player carol = join("Carol", "freebuild.report.notify");
		run("Alice /report Bob Hacking fliegt");
		assertChat(alice, main_2.Prefix + "§7Dein §3Report §7wurde erstellt und wird bald angenommen.");
		// The reason words are joined with a trailing space. The notification also carries the
		// reporter's address.
		assertSeen(carol, "subtitle §7Neuer Report! 20/40/20", "chat: §7Report von: §3Alice", "chat: §7Hat §3Bob§7 reportet!",
				"chat: §7Grund: §3Hacking fliegt ", "chat: §7IP: §3" + alice.getAddress());
		assertFalse(seenContaining(bob, "Report"));

		int carolSaw = carol.seen.size();
		// "Spam" is not an accepted reason, so Alice is prompted and Carol receives nothing new.
		run("Alice /report Bob Spam");
		assertChat(alice, main_2.Prefix + "§7Gib einer der Gründe an");
		assertEquals(carolSaw, carol.seen.size());
	}

	@Test
	public void joinAndQuitLines() {
		run("quit Alice");
		assertChat(bob, "§7[§c-§7] Alice");
		run("join Alice");
		assertChat(bob, "§7[§a+§7] Alice");
	}

	@Test
	public void firstJoinCountedOnce() throws Exception {
		CommandSender console = Bukkit.getConsoleSender();
		// The default "joined the game" line is replaced; the console gets numbered first-join
		// lines instead.
		assertChat(console, "§8| §aFreebuild §8» §eAlice " + NEW + " §8[ §6§l#0 §8]", "§8| §aFreebuild §8» §eBob " + NEW + " §8[ §6§l#1 §8]");
		assertFalse(seenContaining(console, "joined the game"));
		assertSeen(bob, "sound CHICKEN_EGG_POP 2.0 1.0");

		// Re-enabling keeps Joins.yml but clears the online list. Carol is a first join (#2), and
		// Alice's rejoin must not be announced as new, so the file holds 3.
		Start.enable();
		Player carol = join("Carol");
		join("Alice");
		assertFalse(seenContaining(carol, "§eAlice " + NEW));
		// Read straight from disk, so the count must have been saved, not only held in memory.
		assertEquals(3, YamlConfiguration.loadConfiguration(new File("plugins/Freebuild/Joins.yml")).getInt("Joins"));
	}

	@Test
	public void achievementCancelled() {
		run("achieve Alice");
		assertSeen(alice, "achievement cancelled");
	}

	@Test
	public void usageLinesOnMissingArguments() {
		for (String node : new String[] {"gm", "broadcast", "getIP", "invsee", "kopf", "report", "tc"}) {
			alice.grant("freebuild." + node);
		}
		// "/msg Bob" has a target but no text, so it also gets a usage line.
		run("Alice /gm", "Alice /bc", "Alice /msg Bob", "Alice /ip", "Alice /invsee", "Alice /kopf", "Alice /report Bob", "Alice /tc");
		assertChat(alice, main_2.Prefix + "§7/gm [Gamemode]", main_2.Prefix + "§7/bc <Nachricht>", main_2.Prefix + "§7/msg <Name> <Nachricht>",
				main_2.Prefix + "§7/ip <Name>", main_2.Prefix + "§7/invsee <Name>", main_2.Prefix + "/kopf <Name>",
				main_2.Prefix + "§7Nutze /report [Name] [Grund]", "§7Nutze §c/tc [Nachricht] §7um im §cTeamChat §7zu schreiben!");
	}

	@Test
	public void targetNotOnline() {
		for (String node : new String[] {"ec", "ec.other", "invsee", "getIP", "report"}) {
			alice.grant("freebuild." + node);
		}
		run("Alice /ec Zoe", "Alice /invsee Zoe", "Alice /msg Zoe Hallo", "Alice /ip Zoe", "Alice /report Zoe Hacking");
		// Three of the five commands share this wording; the other two each use one of the
		// differently worded lines below.
		assertEquals(3, Collections.frequency(alice.seen, "chat: " + main_2.Prefix + "§7Der Spieler befindet sich nicht auf dem Server"));
		assertChat(alice, main_2.Prefix + "§7Der Spieler befindet sich nich auf dem Server.", main_2.Prefix + "§7Der Spieler §3Zoe§7 ist nicht online!");
	}

	@Test
	public void noPermission() {
		run("Alice /gm 1", "Bob /report Alice Hacking");
		assertNoRights(alice);
		assertFalse(seenContaining(alice, "game mode"));
		// The report command's refusal names the missing node instead of sending NoPerms.
		assertChat(bob, "§7Dir fehlt die Permission: §3freebuild.report");

		bob.grant("freebuild.ec");
		// Bob has freebuild.ec but not freebuild.ec.other, so opening Alice's chest is refused
		// exactly once and nothing opens.
		run("Bob /ec Alice");
		assertFalse(seenContaining(bob, "opens"));
		assertEquals(1, Collections.frequency(bob.seen, "chat: " + main_2.NoPerms));
	}

	@Test
	public void teamChatFromConsole() {
		CommandSender console = Bukkit.getConsoleSender();
		// The executor is called directly because Start.run only dispatches commands from online
		// players.
		Start.plugin.getCommand("tc").getExecutor().onCommand(console, Start.plugin.getCommand("tc"), "tc", new String[] {"Hallo"});
		assertChat(console, "§cDu musst ein Spieler sein!");
	}
}
