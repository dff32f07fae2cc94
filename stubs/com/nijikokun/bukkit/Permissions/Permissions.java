// Stand-in for the Permissions plugin.
package com.nijikokun.bukkit.Permissions;

import com.nijiko.permissions.PermissionHandler;

import org.bukkit.plugin.java.JavaPlugin;

public class Permissions extends JavaPlugin {
	private final PermissionHandler handler;

	public Permissions(PermissionHandler handler) {
		this.handler = handler;
	}

	public PermissionHandler getHandler() {
		return handler;
	}
}
