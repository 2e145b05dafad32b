// Stand-in for Bukkit's Player: a player entity with a level.
package org.bukkit.entity;

public class Player extends Entity {

	private final int level;

	public Player(int level) {
		super(EntityType.PLAYER);
		this.level = level;
	}

	public int getLevel() {
		return level;
	}
}
