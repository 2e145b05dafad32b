/*
 * Wraps a damage event between two entities so stat listeners can read and rewrite its damage, and
 * names the hit's kind by which sides are players.
 */
package ru.calmelia.api.bukkit.events;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class CombatEvent {

	private final EntityDamageByEntityEvent event;

	public CombatEvent(EntityDamageByEntityEvent event) {
		this.event = event;
	}

	public Entity getAttacker() {
		return event.getDamager();
	}

	public Entity getReceiver() {
		return event.getEntity();
	}

	public double getDamage() {
		return event.getDamage();
	}

	public void setDamage(double damage) {
		event.setDamage(damage);
	}

	/**
	 * Only EntityType.PLAYER counts as a player, so a zombie hitting a player gives
	 * ENTITY_TO_PLAYER.
	 */
	public CombatType getType() {
		boolean byPlayer = getAttacker().getType() == EntityType.PLAYER;
		if (getReceiver().getType() == EntityType.PLAYER) {
			return byPlayer ? CombatType.PLAYER_TO_PLAYER : CombatType.ENTITY_TO_PLAYER;
		}
		return byPlayer ? CombatType.PLAYER_TO_ENTITY : CombatType.ENTITY_TO_ENTITY;
	}
}
