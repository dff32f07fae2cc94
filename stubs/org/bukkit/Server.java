// Stand-in for a Minecraft server: runs the plugin of plugin.yml on the commands of standard input.
package org.bukkit;

import java.io.FileReader;
import java.util.*;
import java.util.logging.Logger;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Properties settings = new Properties();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private boolean running = true;

	/**
	 * Bukkit's Server is an interface with no entry point; this stub's main loads the plugin named
	 * by plugin.yml and treats each input line as player, command and arguments, printing the
	 * usage when onCommand returns false.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.settings.load(new FileReader(args.length > 0 ? args[0] : "server.properties"));
		if (server.settings.getProperty("permissions") != null) {
			server.load(new Permissions(new PermissionHandler(server.list("permissions"))), "Permissions", "3.1.6");
		}
		Properties plugin = new Properties();
		plugin.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin main = (JavaPlugin) Class.forName(plugin.getProperty("main")).newInstance();
		server.load(main, plugin.getProperty("name"), plugin.getProperty("version"));
		server.enable(true);
		Scanner in = new Scanner(System.in);
		while (server.running && in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			Player player = server.players.get(words[0]);
			if (player == null) {
				player = new Player(words[0], server.getOperators().contains(words[0]));
				server.players.put(words[0], player);
			}
			if (!main.onCommand(player, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length))) {
				player.sendMessage(plugin.getProperty("usage").replace("<command>", words[1]));
			}
		}
	}

	private void load(JavaPlugin plugin, String name, String version) {
		plugin.initialize(this, new PluginDescriptionFile(name, version));
		pluginManager.plugins.put(name, plugin);
	}

	private void enable(boolean enable) {
		for (JavaPlugin plugin : pluginManager.plugins.values()) {
			if (enable) {
				plugin.onEnable();
			} else {
				plugin.onDisable();
			}
		}
	}

	private List<String> list(String key) {
		return Arrays.asList(settings.getProperty(key, "").split(" *, *"));
	}

	public void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}

	public void reload() {
		enable(false);
		enable(true);
	}

	public void shutdown() {
		enable(false);
		running = false;
	}

	/**
	 * These are fixed strings here, unlike Bukkit, which reports the running server's name and
	 * version.
	 */
	public String getName() {
		return "Stand-in server";
	}

	public String getVersion() {
		return "stand-in";
	}

	public int getPort() {
		return Integer.parseInt(settings.getProperty("server-port", "25565"));
	}

	public int getMaxPlayers() {
		return Integer.parseInt(settings.getProperty("max-players", "20"));
	}

	public String getServerName() {
		return settings.getProperty("server-name");
	}

	public String getServerId() {
		return settings.getProperty("server-id");
	}

	public List<String> getBannedPlayers() {
		return list("banned-players");
	}

	public List<String> getOperators() {
		return list("ops");
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
