/*
 * Plays boss music on the client while a boss-type entity is loaded, and a win jingle once the
 * last boss found disappears. At the end of every client tick the handler scans the client world's
 * entities for a living one whose registry path contains "dixi" but not "dixi_1". It starts or
 * restarts the music while such an entity exists and stops it when none does. Three static fields
 * carry state between ticks, so the jingle fires only on the first tick after a boss vanishes, and
 * only if that boss's path contained "dixi_7". Leaving the world stops the music and resets the
 * state without a jingle.
 */
package net.mcreator.jolsbossmod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(
   modid = "jo_ls_boss_mod",
   bus = Mod.EventBusSubscriber.Bus.MOD,
   value = {Dist.CLIENT}
)
public class Mucke {
   // The sound instance started for the boss; null when nothing is playing, and stopMusic sets it
   // back to null after stopping it.
   @OnlyIn(Dist.CLIENT)
   private static SimpleSoundInstance currentBossMusic = null;
   // True from the first tick a boss is found until the first tick without one, which makes the
   // jingle check run once per fight.
   @OnlyIn(Dist.CLIENT)
   private static boolean bossWarDa = false;
   // Registry path of the boss found on the most recent boss tick; empty outside a fight.
   @OnlyIn(Dist.CLIENT)
   private static String letzterBossPfad = "";

   // Tick events are posted on the Forge bus, not on the mod bus the outer class listens to, so
   // the handler lives in this nested subscriber.
   @Mod.EventBusSubscriber(
      modid = "jo_ls_boss_mod",
      bus = Mod.EventBusSubscriber.Bus.FORGE,
      value = {Dist.CLIENT}
   )
   public static class MuckeForgeBusEvents {
      @OnlyIn(Dist.CLIENT)
      @SubscribeEvent
      public static void onClientTick(TickEvent.ClientTickEvent event) {
         // Client tick events fire in a START and an END phase; filtering to END runs the scan
         // once per tick.
         if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.m_91087_();
            // Level and player are null while no world is loaded, for example on menus.
            if (mc.f_91073_ != null && mc.f_91074_ != null) {
               boolean bossGefunden = false;
               String gefundenerBossPfad = "";

               // Any living "dixi" entity except dixi_1 counts as a boss
               for (Entity entity : mc.f_91073_.m_104735_()) {
                  if (entity != null && entity.m_6084_()) {
                     ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
                     if (entityId != null) {
                        String path = entityId.m_135815_().toLowerCase();
                        // The match is by substring, so "dixi_3" counts while "dixi_1" and also
                        // "dixi_10" do not; the break keeps only the first match, so with several
                        // bosses loaded only that one's path is remembered.
                        if (path.contains("dixi") && !path.contains("dixi_1")) {
                           bossGefunden = true;
                           gefundenerBossPfad = path;
                           break;
                        }
                     }
                  }
               }

               if (bossGefunden) {
                  bossWarDa = true;
                  letzterBossPfad = gefundenerBossPfad;
                  // The instance is built with looping off, so when the track ends it is no longer
                  // active and a fresh instance is started on the next boss tick.
                  if (currentBossMusic == null || !mc.m_91106_().m_120403_(currentBossMusic)) {
                     // No attenuation means the music plays at the same volume wherever the player
                     // stands.
                     currentBossMusic = new SimpleSoundInstance(
                        ResourceLocation.parse("jo_ls_boss_mod:boss_mucke"),
                        SoundSource.MUSIC,
                        1.0F,
                        1.0F,
                        SoundInstance.m_235150_(),
                        false,
                        0,
                        SoundInstance.Attenuation.NONE,
                        0.0,
                        0.0,
                        0.0,
                        true
                     );
                     mc.m_91106_().m_120367_(currentBossMusic);
                  }
               } else {
                  // Called on every tick without a boss; after the first such tick it does nothing
                  // because the instance is already null.
                  stopMusic(mc);
                  if (bossWarDa) {
                     // The win jingle only plays after the final boss
                     if (letzterBossPfad.contains("dixi_7")) {
                        SimpleSoundInstance winJingle = new SimpleSoundInstance(
                           ResourceLocation.parse("jo_ls_boss_mod:boss_win"),
                           SoundSource.MUSIC,
                           1.0F,
                           1.0F,
                           SoundInstance.m_235150_(),
                           false,
                           0,
                           SoundInstance.Attenuation.NONE,
                           0.0,
                           0.0,
                           0.0,
                           false
                        );
                        mc.m_91106_().m_120367_(winJingle);
                     }

                     // Clearing the flag and path makes the next tick without a boss skip this
                     // block, so the jingle plays at most once per fight.
                     bossWarDa = false;
                     letzterBossPfad = "";
                  }
               }
            } else {
               // Without a world the fight is abandoned: the music stops and no jingle is queued,
               // even if a "dixi_7" boss was being tracked.
               stopMusic(mc);
               bossWarDa = false;
               letzterBossPfad = "";
            }
         }
      }

      // Stops the tracked instance and forgets it; does nothing when no instance is tracked.
      @OnlyIn(Dist.CLIENT)
      private static void stopMusic(Minecraft mc) {
         if (currentBossMusic != null) {
            mc.m_91106_().m_120399_(currentBossMusic);
            currentBossMusic = null;
         }
      }
   }
}
