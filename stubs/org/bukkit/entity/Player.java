// Stand-in for Bukkit's Player: its messages are printed.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private static int count;
	private final int id = ++count;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * setGameMode only prints, and level, health and food are fixed, unlike Bukkit's live player
	 * state.
	 */
	public void setGameMode(GameMode mode) {
		System.out.println(name + " is now in " + mode + " mode");
	}

	public int getLevel() {
		return 0;
	}

	public int getHealth() {
		return 20;
	}

	public int getFoodLevel() {
		return 20;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public int getEntityId() {
		return id;
	}
}
