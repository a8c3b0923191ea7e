/*
 * A solid block with hardness 8 and blast resistance 10 that needs the correct tool. It is a
 * redstone power source giving strength 15 on every side, blocks light fully, and is reported to
 * mob pathfinding as fire danger.
 */
package net.mcreator.jolsbossmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class UltimativerblockBlock extends Block {
   public UltimativerblockBlock() {
      super(
         BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283889_)
            .m_60918_(SoundType.f_56744_)
            .m_60913_(8.0F, 10.0F)
            .m_60999_()
            .m_278166_(PushReaction.IGNORE)
            .m_280658_(NoteBlockInstrument.XYLOPHONE)
      );
   }

   public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
      return 15;
   }

   /**
    * Declaring the block a signal source lets redstone components query the power value below.
    */
   public boolean m_7899_(BlockState state) {
      return true;
   }

   /**
    * Returns 15, the redstone maximum, for every direction and state, so adjacent dust is powered
    * at full level.
    */
   public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
      return 15;
   }

   /**
    * Returns the fire-danger path type for every state and every mob.
    */
   public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
      return BlockPathTypes.DANGER_FIRE;
   }
}
