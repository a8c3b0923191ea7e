/*
 * Grants the "roulettedes_todes" advancement on the server to players near a Dixi2Entity when it
 * dies. A static flag is set when any Dixi2Entity joins a server level, and the death handler both
 * requires and clears it. Because all instances share this one flag, if two exist at once only the
 * first death grants anything unless another one joins in between.
 */
package net.mcreator.jolsbossmod;

import java.util.List;

import net.mcreator.jolsbossmod.entity.Dixi2Entity;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(
   modid = "jo_ls_boss_mod",
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class Roulette {
   @SubscribeEvent
   public static void init(FMLCommonSetupEvent event) {
      new Roulette();
   }

   @Mod.EventBusSubscriber(
      modid = "jo_ls_boss_mod",
      bus = Mod.EventBusSubscriber.Bus.FORGE
   )
   private static class RouletteForgeBusEvents {
      private static boolean bossExistierte = false;

      @SubscribeEvent
      public static void onBossSpawn(EntityJoinLevelEvent event) {
         // Only joins on the server side set the flag; client copies of the entity are ignored.
         if (event.getEntity() instanceof Dixi2Entity && !event.getLevel().m_5776_()) {
            bossExistierte = true;
         }
      }

      @SubscribeEvent
      public static void onBossDeath(LivingDeathEvent event) {
         if (event.getEntity() instanceof Dixi2Entity boss && !boss.m_9236_().m_5776_() && boss.m_9236_() instanceof ServerLevel sl && bossExistierte) {
            // The boss's bounding box is grown by 64 on each axis, so the search area is a box
            // rather than a sphere, and players out on its corners beyond 64 blocks still count.
            List<Player> spielerInDerNaehe = sl.m_45976_(Player.class, boss.m_20191_().m_82400_(64.0));

            // Grant the advancement to every player within 64 blocks via a server command
            for (Player p : spielerInDerNaehe) {
               if (p instanceof ServerPlayer sp) {
                  // The command source is raised to permission level 4 and has its output
                  // suppressed, so the grant works whatever the players' own permissions are and
                  // prints nothing.
                  CommandSourceStack css = sl.m_7654_().m_129893_().m_81325_(4).m_81324_();
                  sl.m_7654_()
                     .m_129892_()
                     .m_230957_(
                        css,
                        "advancement grant "
                           + sp.m_6302_()
                           + " only jo_ls_boss_mod:roulettedes_todes"
                     );
               }
            }

            // Reset after each granting death, so a later Dixi2Entity death counts only if one has
            // joined again since then.
            bossExistierte = false;
         }
      }
   }
}
