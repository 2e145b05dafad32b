package ru.calmelia.api.ejcore.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

import ru.calmelia.api.ejstats.basic.BasicStat;

public class EPlayer {

	private static final Map<Player, EPlayer> PLAYERS = new ConcurrentHashMap<>();
	private final Player player;

	private EPlayer(Player player) {
		this.player = player;
	}

	public static EPlayer getEJPlayer(Player player) {
		return PLAYERS.computeIfAbsent(player, EPlayer::new);
	}

	public double[] getStatValue(BasicStat stat) {
		double value = stat.getBase() + stat.getPerLevel() * player.getLevel();
		return new double[] {value, value};
	}

	public double getDamage(BasicStat stat) {
		double[] bounds = getStatValue(stat);
		return bounds[0] + Math.random() * (bounds[1] - bounds[0]);
	}
}
