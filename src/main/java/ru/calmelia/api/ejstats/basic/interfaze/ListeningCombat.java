/*
 * Combat hook; EJStats calls it for each listed stat implementing it.
 */
package ru.calmelia.api.ejstats.basic.interfaze;

import ru.calmelia.api.bukkit.events.CombatEvent;

public interface ListeningCombat {

	void listen(CombatEvent e);
}
