// Stand-in for Fabric API's ServerEntityCombatEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.ArrayList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public final class ServerEntityCombatEvents {
    public static final Event AFTER_KILLED_OTHER_ENTITY = new Event();

    public interface AfterKilledOtherEntity {
        /**
         * The world is a Level here, where Fabric passes a ServerLevel.
         */
        void afterKilledOtherEntity(Level world, Entity entity, LivingEntity killedEntity, Object damageSource);
    }

    public static final class Event extends ArrayList<AfterKilledOtherEntity> {
        public void register(AfterKilledOtherEntity listener) { add(listener); }
        public AfterKilledOtherEntity invoker() { return (w, e, k, s) -> forEach(l -> l.afterKilledOtherEntity(w, e, k, s)); }
    }
}
