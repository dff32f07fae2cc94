// Stand-in for the Permissions plugin's handler: grants are "<player> <node>".
package com.nijiko.permissions;

import java.util.List;

import org.bukkit.entity.Player;

public class PermissionHandler {
	private final List<String> grants;

	public PermissionHandler(List<String> grants) {
		this.grants = grants;
	}

	/**
	 * Matches the exact string only, unlike the Permissions plugin, which also supports wildcard
	 * nodes.
	 */
	public boolean has(Player player, String node) {
		return grants.contains(player.getName() + " " + node);
	}
}
