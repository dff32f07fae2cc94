/*
 * Runs the CommandCraft plugin end to end on the stub Server. Each test writes server properties
 * to a temporary file, feeds lines of "<player> <command> <args>" on standard input and checks
 * pieces of the printed output. has checks only that each piece occurs, not the order of the
 * pieces.
 */
package me.norlerix.commandcraft;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class commandcraftTest {
	private static String run(String properties, String lines) throws Exception {
		File file = File.createTempFile("server", ".properties");
		Files.write(file.toPath(), properties.getBytes());
		// The field is static, so without this reset a handler from an earlier test would carry
		// into this run.
		commandcraft.permissionHandler = null;
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true));
		try {
			Server.main(new String[] { file.getPath() });
		} finally {
			System.setOut(stdout);
		}
		return out.toString();
	}

	private static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part));
		}
	}

	@Test
	public void onlyOperatorsWithoutPermissions() throws Exception {
		// With no permissions key only ops may use cmd, so Alex is refused in red and Steve sees
		// the default port.
		has(run("ops=Steve", "Alex cmd port\nSteve cmd port\n"), "defaulting to OP", "[Alex] \u00a7cI know", "[Steve] \u00a7aThe Server port is: 25565");
	}

	@Test
	public void nodeHoldersWithPermissions() throws Exception {
		// Once a handler exists, the granted node decides, so Steve is refused although he is an
		// op.
		has(run("ops=Steve\npermissions=Alex commandcraft.cmd", "Alex cmd port\nSteve cmd port\n"), "Found and will use plugin Permissions v", "[Alex] \u00a7aThe Server port", "[Steve] \u00a7cI know");
	}

	@Test
	public void usage() throws Exception {
		has(run("ops=Steve", "Steve cmd\nSteve cmd fly\n"), "To few args! Usage:\n[Steve] /cmd <res|", "about>\n[Steve] /cmd <res|");
	}

	@Test
	public void reloadAndShutdown() throws Exception {
		// Alex's line only registers him as a player so that he receives broadcasts; the line
		// after shutdown is never read.
		String out = run("ops=Steve", "Alex x\nSteve cmd reload\nSteve cmd shutdown\nSteve cmd about\n");
		has(out, "[Alex] \u00a7a[Server Info] The Server needs to reload", "disabled!\n[CommandCraft v0.1] Permission", "enabled!\n[Alex] \u00a7a[Server Info] Ok, reload", "[Alex] \u00a7a[Server Info] The Server needs to shutdown");
		assertTrue(out.endsWith("shutdown! Everything will be saved!\nCommandCraft v0.1 disabled!\n"));
	}

	@Test
	public void gameMode() throws Exception {
		has(run("ops=Steve", "Steve cmd 1\nSteve cmd 0\n"), "C Mode\nSteve is now in CREATIVE", "S Mode\nSteve is now in SURVIVAL");
	}

	@Test
	public void information() throws Exception {
		has(run("ops=Steve\nserver-port=25570\nmax-players=8\nserver-name=Craft\nbanned-players=Griefer,Notch", "Steve cmd port\nSteve cmd maxp\nSteve cmd name\nSteve cmd banlist\nSteve cmd op\nSteve cmd pname\n"),
				"port is: 25570", "Server is: 8", "Server is: Craft", "players: [Griefer, Notch]", "Op list: [Steve]", "You are: Steve and");
	}
}
