/*
 * Bukkit plugin that serves one command, "cmd", to in-game players. On enable it looks up the
 * Permissions plugin and keeps its handler in a static field. Each call to onCommand checks the
 * player against that handler, or against operator status when no handler was found. It then
 * matches the first argument, ignoring case, against fixed keywords that restart-warn, reload or
 * stop the server, switch the player's game mode, or report server and player details in chat.
 */
package me.norlerix.commandcraft;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class commandcraft extends JavaPlugin {

	/**
	 * Static, so the handler is shared by every instance of the class and stays set across later
	 * calls to setupPermissions; it remains null when the Permissions plugin is absent.
	 */
	public static PermissionHandler permissionHandler;
	private Player sender;
	Player player=sender;
	

	String name;

	@Override
	public void onDisable() {
		System.out.println("CommandCraft v0.1 disabled!");

	}

	@Override
	public void onEnable() {
		setupPermissions();
		System.out.println("CommandCraft v0.1 enabled!");
	}

	@SuppressWarnings("static-access")
	private void setupPermissions() {
		// Returns early once a handler is stored, so a repeated enable does not look the plugin up
		// again.
		if (this.permissionHandler != null) {
			return;
		}

		Plugin permissionsPlugin = this.getServer().getPluginManager().getPlugin("Permissions");

		// With no Permissions plugin the handler stays null, and onCommand then falls back to isOp
		// for access.
		if (permissionsPlugin == null) {
			System.out.println("[CommandCraft v0.1] Permission system not detected, defaulting to OP");
			return;
		}
		
		// The plugin found under the name "Permissions" is cast to the Permissions class;
		// getHandler supplies the object used for all later permission checks.
		this.permissionHandler = (((Permissions) permissionsPlugin).getHandler());
		System.out.println("[CommandCraft v0.1] Found and will use plugin "+((Permissions) permissionsPlugin).getDescription().getFullName());
	}

	@Override
	public boolean onCommand( CommandSender sender,  Command cmd,  String commandLabel,  String[] args) {
		// Stays false unless a keyword matches, so an unknown keyword returns false and Bukkit
		// shows the command's usage text.
		boolean succeed = false;
		// Only players are served; any other sender gets false back without a message.
		if (sender instanceof Player) {
			Player player = (Player) sender;

			if (cmd.getName().equalsIgnoreCase("cmd")) {
				// Without a permission system only operators may use the command
				boolean allowed = permissionHandler != null ? permissionHandler.has(player, "commandcraft.cmd") : player.isOp();
				if (!allowed) {
					player.sendMessage(ChatColor.RED + "I know what you wanted BUT: You are not allowed to do that!");
					// Returns true after the denial so Bukkit does not add its usage text to the
					// message.
					return true;
				}
				if(args.length==0){
					player.sendMessage(ChatColor.GRAY+"[Command Craft]"+ChatColor.GOLD+" To few args! Usage:");
					// With no arguments this returns false, so the "Usage:" line is followed by
					// the usage text Bukkit prints for a false result.
					return false;
				}
				// The checks are separate ifs rather than else-if, but the keywords differ, so at
				// most one matches; for example "/cmd RELOAD" matches only this branch and the
				// next one.
				if(args[0].equalsIgnoreCase("res")){
					getServer().broadcastMessage(ChatColor.GREEN+ "[Server Info] The Server needs to restart! Everything will be saved, please log out and connect again in a minute!");
					succeed=true;
				}
				if(args[0].equalsIgnoreCase("reload")){
					getServer().broadcastMessage(ChatColor.GREEN+ "[Server Info] The Server needs to reload! Everything will be saved, it will cause laggs for a short time!");
					// reload runs between the two broadcasts, so the "ready" message is sent only
					// after the reload call returns.
					getServer().reload();
					getServer().broadcastMessage(ChatColor.GREEN+ "[Server Info] Ok, reload ready!");
					succeed=true;
				}
				if(args[0].equalsIgnoreCase("shutdown")){
					getServer().broadcastMessage(ChatColor.GREEN+ "[Server Info] The Server needs to shutdown! Everything will be saved!");
					// The warning is broadcast first, because players could not receive it after
					// the server stops.
					getServer().shutdown();
					succeed=true;
				}
				// "/cmd 1" switches the sender to creative mode and "/cmd 0" to survival; this
				// affects only the sending player.
				if(args[0].equalsIgnoreCase("1")){
					player.sendMessage(ChatColor.GREEN+ "Now in C Mode");
					player.setGameMode(GameMode.CREATIVE);
					succeed=true;
				}
				if(args[0].equalsIgnoreCase("0")){
					player.sendMessage(ChatColor.GREEN+ "Now in S Mode");
					player.setGameMode(GameMode.SURVIVAL);
					succeed=true;
				}
				if(args[0].equalsIgnoreCase("info")){
					player.sendMessage(ChatColor.GREEN+ "The Server Type is: "+getServer().getName());
					succeed=true;
				}
				if(args[0].equalsIgnoreCase("port")){
					player.sendMessage(ChatColor.GREEN+ "The Server port is: "+getServer().getPort());
					succeed=true;
				}
				if(args[0].equalsIgnoreCase("maxp")){
					player.sendMessage(ChatColor.GREEN+ "The maximum number of Players on this Server is: "+getServer().getMaxPlayers());
					succeed=true;
				}
				if(args[0].equalsIgnoreCase("serverid")){
					player.sendMessage(ChatColor.GREEN+ "The Server ID is is: "+getServer().getServerId());
					succeed=true;
				}
				if(args[0].equalsIgnoreCase("name")){
					player.sendMessage(ChatColor.GREEN+ "The name of the Server is: "+getServer().getServerName());
					succeed=true;
					
				}
				if(args[0].equalsIgnoreCase("server")){
					player.sendMessage(ChatColor.GREEN+ "The Version of the Server is: "+getServer().getVersion());
					succeed=true;
					
				}
				if(args[0].equalsIgnoreCase("banlist")){
					player.sendMessage(ChatColor.GREEN+ "The list of the banned players: "+ getServer().getBannedPlayers());
					succeed=true;
					
				}
				if(args[0].equalsIgnoreCase("log")){
					player.sendMessage(ChatColor.GREEN+ "The Logger is Version is: "+getServer().getLogger());
					succeed=true;
					
				}
				if(args[0].equalsIgnoreCase("plug")){
					player.sendMessage(ChatColor.GREEN+ "The PluginsManager Version is: "+getServer().getPluginManager());
					succeed=true;
					
				}
				if(args[0].equalsIgnoreCase("op")){
					player.sendMessage(ChatColor.GREEN+ "Op list: "+getServer().getOperators());
					succeed=true;
					
				}
				if(args[0].equalsIgnoreCase("level")){
					player.sendMessage(ChatColor.GREEN+ "You are Level "+ player.getLevel());
					succeed=true;
					
				}
				if(args[0].equalsIgnoreCase("health")){
					player.sendMessage(ChatColor.GREEN+"Your health is: "+player.getHealth());
					player.sendMessage(ChatColor.GREEN+ "Your food level is: "+player.getFoodLevel());
					succeed=true;
					
				}
				if(args[0].equalsIgnoreCase("pname")){
					player.sendMessage(ChatColor.GREEN+ "You are: "+ player.getName() +" and other player see you as "+ player.getDisplayName());
					succeed=true;
					
				}
				if(args[0].equalsIgnoreCase("pid")){
					player.sendMessage(ChatColor.GREEN+ "You are ID is "+ player.getEntityId());
					succeed=true;
					
				}
				if(args[0].equalsIgnoreCase("about")){
					player.sendMessage(ChatColor.GREEN+ "      CommandCarft      ");
					player.sendMessage(ChatColor.GREEN+ "------------------------");
					player.sendMessage(ChatColor.GREEN+ "------Version: 0.2------");
					player.sendMessage(ChatColor.GREEN+ "-Build Date: 20.11.2011-");
					player.sendMessage(ChatColor.GREEN+ "--Developed by: exampledev-");
					succeed=true;
					
				}
				
							

			}
		}
		// True only when a keyword branch ran.
		return succeed;

	}
}
