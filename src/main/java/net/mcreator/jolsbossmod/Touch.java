/*
 * Awards the "unberuehrbar" advancement to players who defeat the final boss without being hurt by
 * any boss phase. A static set of player UUIDs, shared by all players and fights, collects each
 * server player hurt by damage whose causing or direct entity is a Dixi2Entity through
 * Dixi7Entity. When a Dixi7Entity dies on the server, each server player in the 64-block box
 * around it who is not in the set gets the advancement through a level-4 server command, and then
 * the set is cleared. A Dixi1Entity death also clears the set, starting a fresh record.
 */
package net.mcreator.jolsbossmod;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import net.mcreator.jolsbossmod.entity.Dixi1Entity;
import net.mcreator.jolsbossmod.entity.Dixi2Entity;
import net.mcreator.jolsbossmod.entity.Dixi3Entity;
import net.mcreator.jolsbossmod.entity.Dixi4Entity;
import net.mcreator.jolsbossmod.entity.Dixi5Entity;
import net.mcreator.jolsbossmod.entity.Dixi6Entity;
import net.mcreator.jolsbossmod.entity.Dixi7Entity;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(
   modid = "jo_ls_boss_mod",
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class Touch {
   @SubscribeEvent
   public static void init(FMLCommonSetupEvent event) {
      new Touch();
   }

   @Mod.EventBusSubscriber(
      modid = "jo_ls_boss_mod",
      bus = Mod.EventBusSubscriber.Bus.FORGE
   )
   private static class TouchForgeBusEvents {
      /**
       * Players are keyed by UUID, so a player who logs out and back in keeps the mark; adding the
       * same player twice changes nothing.
       */
      private static final HashSet<UUID> getroffenSpieler = new HashSet<>();

      @SubscribeEvent
      public static void onPlayerHurt(LivingHurtEvent event) {
         if (event.getEntity() instanceof ServerPlayer player) {
            DamageSource source = event.getSource();
            // Checking both the causing entity and the direct entity counts a projectile owned by
            // a boss as well as a direct strike; Dixi1Entity is not in the list, so its hits never
            // mark a player.
            Entity angreifer = source.m_7639_();
            Entity direktQuelle = source.m_7640_();
            boolean vonBossGetroffen = angreifer instanceof Dixi2Entity
               || direktQuelle instanceof Dixi2Entity
               || angreifer instanceof Dixi3Entity
               || direktQuelle instanceof Dixi3Entity
               || angreifer instanceof Dixi4Entity
               || direktQuelle instanceof Dixi4Entity
               || angreifer instanceof Dixi5Entity
               || direktQuelle instanceof Dixi5Entity
               || angreifer instanceof Dixi6Entity
               || direktQuelle instanceof Dixi6Entity
               || angreifer instanceof Dixi7Entity
               || direktQuelle instanceof Dixi7Entity;
            if (vonBossGetroffen) {
               getroffenSpieler.add(player.m_20148_());
            }
         }
      }

      @SubscribeEvent
      public static void onBossDeath(LivingDeathEvent event) {
         if (event.getEntity() instanceof Dixi7Entity boss && !boss.m_9236_().m_5776_() && boss.m_9236_() instanceof ServerLevel sl) {
            List<Player> spielerInDerNaehe = sl.m_45976_(Player.class, boss.m_20191_().m_82400_(64.0));

            // Only players never hit by any boss phase get the advancement
            for (Player p : spielerInDerNaehe) {
               // Any player absent from the set qualifies, including someone who joined only for
               // the last phase; a player hit once by a Dixi3Entity is excluded even if untouched
               // afterwards.
               if (p instanceof ServerPlayer sp && !getroffenSpieler.contains(sp.m_20148_())) {
                  CommandSourceStack css = sl.m_7654_().m_129893_().m_81325_(4).m_81324_();
                  sl.m_7654_()
                     .m_129892_()
                     .m_230957_(
                        css,
                        "advancement grant "
                           + sp.m_6302_()
                           + " only jo_ls_boss_mod:unberuehrbar"
                     );
               }
            }

            // Cleared after every final-boss death, whether or not anyone was granted, so the next
            // run starts unmarked.
            getroffenSpieler.clear();
         }

         // This separate check runs for every death event, so hits from a failed attempt stay
         // recorded until either a Dixi1Entity or a Dixi7Entity dies.
         if (event.getEntity() instanceof Dixi1Entity) {
            getroffenSpieler.clear();
         }
      }
   }
}
