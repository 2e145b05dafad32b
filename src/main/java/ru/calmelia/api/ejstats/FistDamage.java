/*
 * Recomputes melee damage inside a combat event and writes it back. A player attacker's physical
 * damage stat replaces the event damage, with vanilla damage added when the config flag is set.
 * The result is scaled by the attacker's PvP or PvE modifier percentage, then reduced by the
 * receiver's physical defence.
 */
package ru.calmelia.api.ejstats;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import ru.calmelia.api.bukkit.events.CombatEvent;
import ru.calmelia.api.bukkit.events.CombatType;
import ru.calmelia.api.ejcore.entity.EPlayer;
import ru.calmelia.api.ejstats.basic.BasicStat;
import ru.calmelia.api.ejstats.basic.StatManager;
import ru.calmelia.api.ejstats.basic.StatType;
import ru.calmelia.api.ejstats.basic.interfaze.ListeningCombat;
import ru.aslteam.ei.EI;

/**
 * Стат урона кулаком: пересчитывает урон с учетом физической защиты и PvP/PvE модификаторов
 */
public final class FistDamage extends BasicStat implements ListeningCombat {

    public FistDamage(String keyName, String path, double base, double perLevel) {
        super (keyName, path, base, perLevel);
        this.type = StatType.RANGE;
    }
    
    @Override
    public void listen(CombatEvent e ) {
        double statDmg = e.getDamage(); //Вводные данные
        // Only player receivers have a defence stat; every other receiver counts as 0 defence, so
        // the final reduction leaves damage unchanged.
        double statDef = e.getReceiver().getType() == EntityType.PLAYER ? 
                EPlayer.getEJPlayer((Player) e.getReceiver()).getStatValue(StatManager.PHYSICAL_DEFENCE)[0] : 0D;
        if (e.getAttacker().getType() == EntityType.PLAYER) {
            statDmg = EPlayer.getEJPlayer((Player)e.getAttacker()).getDamage(StatManager.PHYSICAL_DAMAGE) +
                    (EI.getGconfig().USE_VANILLA_DMG ? e.getDamage() : 0);
        }
        
        //Переходим к PvP и PvE бонусам к урону
        if (e.getType() == CombatType.PLAYER_TO_PLAYER) {
            // The modifier is a percentage: a value of 150 turns 10 damage into 15, and 100 leaves
            // it unchanged.
            statDmg *= EPlayer.getEJPlayer((Player)e.getAttacker()).getStatValue(StatManager.PVP_DAMAGE_MODIFIER)[0]/100D;
        } else {
            if (e.getType() == CombatType.PLAYER_TO_ENTITY) {
                statDmg *= EPlayer.getEJPlayer((Player)e.getAttacker()).getStatValue(StatManager.PVE_DAMAGE_MODIFIER)[0]/100D;
            }                 
        }         
        // Defence d removes the fraction kd/(1+kd) with k=0.00675. For d=100 that is 0.675/1.675 ≈
        // 0.403, so 10 damage becomes about 5.97. For positive defence the reduction grows with d
        // but stays below full.
        e.setDamage(
                statDmg * (1 - (0.00675 * statDef)/(1 + 0.00675 * statDef))
        );
    }
}
