/*
 * A glowing display block that shows one item floating above it. A right-click on the server with
 * an empty podest and a non-empty hand moves one item into the block entity. It also spawns a
 * motionless, gravity-free item entity above the block and records that entity's UUID. A
 * right-click while an item is stored discards that entity, clears the block entity and gives the
 * item back to the player, or drops it if the inventory is full. Removing the block drops the
 * stored stack and discards the entity. The block entity saves both the item and the UUID so the
 * link survives reloads.
 */
package net.mcreator.jolsbossmod.block;

import java.util.UUID;

import net.mcreator.jolsbossmod.init.JoLsBossModModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;

public class PodestBlock extends Block implements EntityBlock {
   /**
    * Hardness 1 and blast resistance 10, light level 15 in every state, drops only when mined with
    * the correct tool, and a bell sound under a note block.
    */
   public PodestBlock() {
      super(
         BlockBehaviour.Properties.m_284310_()
            .m_60918_(SoundType.f_56742_)
            .m_60913_(1.0F, 10.0F)
            .m_60953_(s -> 15)
            .m_60999_()
            .m_280658_(NoteBlockInstrument.BELL)
      );
   }

   /**
    * Light opacity of 15, the maximum, so no light passes through the block.
    */
   public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
      return 15;
   }

   /**
    * Each podest gets its own block entity holding the displayed stack and the UUID of its item
    * entity.
    */
   public BlockEntity m_142194_(BlockPos pos, BlockState state) {
      return new PodestBlockEntity(pos, state);
   }

   public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
      if (level.m_7702_(pos) instanceof PodestBlockEntity podest) {
         ItemStack handItem = player.m_21120_(hand);
         // State changes only on the server; the client goes to the outer else branch and just
         // reports success.
         if (!level.m_5776_() && level instanceof ServerLevel sl) {
            if (podest.getItemStack().m_41619_() && !handItem.m_41619_()) {
               // Place one item from the hand as a floating display entity above the block
               ItemStack platziertesItem = handItem.m_41620_(1);
               podest.setItemStack(platziertesItem);
               // Adding 0.5 centres the entity horizontally, and adding 1.1 puts it just above the
               // top face.
               ItemEntity itemEntity = new ItemEntity(sl, pos.m_123341_() + 0.5, pos.m_123342_() + 1.1, pos.m_123343_() + 0.5, platziertesItem);
               // Zero motion, no gravity, a pickup delay of 32767 and a lifespan of
               // Integer.MAX_VALUE keep the display entity hanging in place instead of falling,
               // being picked up or expiring after the usual lifespan.
               itemEntity.m_20334_(0.0, 0.0, 0.0);
               itemEntity.m_20242_(true);
               itemEntity.m_32010_(32767);
               itemEntity.lifespan = Integer.MAX_VALUE;
               sl.m_7967_(itemEntity);
               // The stored UUID is how later clicks and block removal find this entity again;
               // setChanged marks the block entity so the new data is saved.
               podest.setItemEntityUUID(itemEntity.m_20148_());
               podest.m_6596_();
               // Passing a null player sends the sound to everyone nearby, including the one who
               // clicked.
               sl.m_5594_(null, pos, SoundEvents.f_12013_, SoundSource.BLOCKS, 1.0F, 1.2F);
               return InteractionResult.SUCCESS;
            } else if (!podest.getItemStack().m_41619_()) {
               // Take the displayed item back and remove its display entity
               ItemStack ausgestellt = podest.getItemStack().m_41777_();
               if (podest.getItemEntityUUID() != null) {
                  // The lookup only finds entities loaded in this level; if it finds nothing, the
                  // UUID is still cleared below.
                  Entity e = sl.m_8791_(podest.getItemEntityUUID());
                  if (e != null) {
                     e.m_146870_();
                  }
               }

               podest.setItemStack(ItemStack.f_41583_);
               podest.setItemEntityUUID(null);
               podest.m_6596_();
               // When the inventory cannot take the stack, it is dropped at the player instead.
               if (!player.m_150109_().m_36054_(ausgestellt)) {
                  player.m_36176_(ausgestellt, false);
               }

               sl.m_5594_(null, pos, SoundEvents.f_12016_, SoundSource.BLOCKS, 1.0F, 1.2F);
               return InteractionResult.SUCCESS;
            } else {
               // Empty podest and empty hand: nothing changes, and the server side reports a
               // consumed interaction.
               return InteractionResult.m_19078_(level.m_5776_());
            }
         } else {
            return InteractionResult.m_19078_(level.m_5776_());
         }
      } else {
         return InteractionResult.PASS;
      }
   }

   public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
      // Runs only when the block becomes a different block, so a mere state change of this block
      // leaves the display alone.
      if (!state.m_60713_(newState.m_60734_())) {
         if (level.m_7702_(pos) instanceof PodestBlockEntity podest && !level.m_5776_() && level instanceof ServerLevel sl) {
            if (!podest.getItemStack().m_41619_()) {
               // Drops the stored stack at the block's position and discards the floating entity,
               // so neither the item nor its display outlives the podest.
               m_49840_(sl, pos, podest.getItemStack());
            }

            if (podest.getItemEntityUUID() != null) {
               Entity e = sl.m_8791_(podest.getItemEntityUUID());
               if (e != null) {
                  e.m_146870_();
               }
            }
         }

         // The parent call comes last because it removes the block entity that was read above.
         super.m_6810_(state, level, pos, newState, isMoving);
      }
   }

   public static class PodestBlockEntity extends BlockEntity {
      /**
       * EMPTY, never null, means nothing is displayed; the setters do not mark the entity dirty,
       * so callers must call setChanged, as the use handler does.
       */
      private ItemStack itemStack = ItemStack.f_41583_;
      private UUID itemEntityUUID = null;

      public PodestBlockEntity(BlockPos pos, BlockState state) {
         super(JoLsBossModModBlockEntities.PODEST.get(), pos, state);
      }

      public ItemStack getItemStack() {
         return this.itemStack;
      }

      public void setItemStack(ItemStack stack) {
         this.itemStack = stack;
      }

      public UUID getItemEntityUUID() {
         return this.itemEntityUUID;
      }

      public void setItemEntityUUID(UUID uuid) {
         this.itemEntityUUID = uuid;
      }

      /**
       * Missing keys leave the current values, which on a fresh block entity are EMPTY and null,
       * matching what the save method leaves out.
       */
      public void m_142466_(CompoundTag tag) {
         super.m_142466_(tag);
         if (tag.m_128441_("DisplayItem")) {
            this.itemStack = ItemStack.m_41712_(tag.m_128469_("DisplayItem"));
         }

         if (tag.m_128403_("EntityUUID")) {
            this.itemEntityUUID = tag.m_128342_("EntityUUID");
         }
      }

      /**
       * An empty stack and a null UUID are left out of the tag, so a podest with nothing on
       * display saves only the base data.
       */
      protected void m_183515_(CompoundTag tag) {
         super.m_183515_(tag);
         if (!this.itemStack.m_41619_()) {
            tag.m_128365_("DisplayItem", this.itemStack.m_41739_(new CompoundTag()));
         }

         if (this.itemEntityUUID != null) {
            tag.m_128362_("EntityUUID", this.itemEntityUUID);
         }
      }
   }
}
