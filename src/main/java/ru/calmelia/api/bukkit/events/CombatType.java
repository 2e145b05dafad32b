/*
 * Four kinds of hit, named attacker first, then receiver.
 */
package ru.calmelia.api.bukkit.events;

public enum CombatType {
	PLAYER_TO_PLAYER, PLAYER_TO_ENTITY, ENTITY_TO_PLAYER, ENTITY_TO_ENTITY
}
