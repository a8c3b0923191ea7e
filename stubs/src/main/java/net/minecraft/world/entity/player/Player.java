// Stand-in for Minecraft's Player: a name and an inventory whose selected slot is the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory();

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public String m_6302_() {
		return name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		// The off hand is always empty in this stub; Minecraft returns the off-hand slot's item.
		return hand == InteractionHand.MAIN_HAND ? inventory.items[inventory.f_35977_] : ItemStack.f_41583_;
	}

	/** Throws the stack out as an item entity at the player's eyes. */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20227_(0.85), m_20189_(), stack);
		m_9236_().m_7967_(item);
		return item;
	}
}
