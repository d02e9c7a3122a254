/*
 * Each tick the rider's forward input pulls a speed toward its target by a fixed step, the vehicle
 * moves along its yaw at that speed, and its box is re-fitted to the turned footprint. On the
 * client a change of rider starts the start sound and a looping VehicleSound, and removal stops
 * the loop. Subclasses supply every tuning number through the abstract getters.
 */
package net.calvetia.vehiclecore.vehicles;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.RDVehicleTools;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.SoundRegistry.SoundType;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.calvetia.vehiclecore.utils.MathTools;

/**
 * Base of every vehicle: owned by a player, turned back into its item, repaired with a tool, driven
 * by its rider, and heard on the client through RDVehicleTools.proxy.
 */
public abstract class EntityVehicleCore extends EntityLiving {

	/**
	 * Render state, moved by the vehicle's renderer each frame; prevAcceleration is also the speed
	 * the vehicle drives at.
	 */
	public long lastTime;
	public float rotationRoll, prevRotationRoll, prevLookDiff, prevWheelRotation, prevAcceleration;
	public boolean reverse;

	protected final ItemVehicle item;
	/**
	 * Compared with the sneaking player's name on pickup, and saved as VehicleOwner.
	 */
	private String owner = "";
	/**
	 * While the length is 0, the tick keeps the game's square box.
	 */
	private float dynamicWidth, dynamicLength, dynamicHeight;
	private Entity soundRider;
	/** The looping idle sound while it plays; an Object, so a server never loads the sound type. */
	private Object idleSound;

	public EntityVehicleCore(World world, ItemVehicle item) {
		super(world);
		this.item = item;
		field_70138_W = climbHeight();
	}

	/**
	 * The width runs along x and the length along z at yaw 0; every tick the box is this footprint
	 * turned by the yaw.
	 */
	public void setDynamicSize(float width, float length, float height) {
		dynamicWidth = width;
		dynamicLength = length;
		dynamicHeight = height;
		// The game's box is square, so it gets the larger side, 4 for a 2 by 4 vehicle, until the
		// next tick turns the footprint.
		func_70105_a(Math.max(width, length), height);
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwner() {
		return owner;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// The game calls this from its own constructor, before subclass fields are set, so
		// getIntMaxHealth() must not depend on them; climbHeight() has the same limit.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(getIntMaxHealth());
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// Pickup stores this whole save in the item, so the owner travels with it.
		nbt.func_74778_a("VehicleOwner", owner);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		owner = nbt.func_74779_i("VehicleOwner");
	}

	/**
	 * The game's own rider placement, for vehicles that place the rider themselves.
	 */
	public void o_updateRiderPosition() {
		super.func_70043_V();
	}

	@Override
	public void func_70043_V() {
		o_updateRiderPosition();
		if (field_70153_n != null) {
			// At yaw 90, an x offset of 1 and a z offset of 2 put the rider at x - 2 and z + 1;
			// the height comes from func_70042_X.
			double radians = MathTools.degToRads180Wrapped_d(field_70177_z);
			field_70153_n.field_70165_t = field_70165_t + getRiderXOffset() * Math.cos(radians) - getRiderZOffset() * Math.sin(radians);
			field_70153_n.field_70161_v = field_70161_v + getRiderZOffset() * Math.cos(radians) + getRiderXOffset() * Math.sin(radians);
		}
	}

	@Override
	public double func_70042_X() {
		return getRiderYOffset();
	}

	/**
	 * A tool repairs a damaged vehicle; a sneaking owner turns it back into its item; anyone else
	 * not sneaking gets on while there is a free seat.
	 */
	@Override
	protected boolean func_70085_c(EntityPlayer player) {
		ItemStack held = player.func_71045_bC();
		// A tool on a vehicle with full health falls through to pickup or mounting.
		if (held != null && held.func_77973_b() instanceof ItemTools && func_110143_aJ() < func_110138_aP()) {
			ItemTools tool = (ItemTools) held.func_77973_b();
			// The game caps health at the maximum: healing 10 on 95 of 100 gives 100, so the
			// complete sound plays.
			func_70606_j(func_110143_aJ() + tool.healAmount);
			held.func_77972_a(1, player);
			playSound(SoundRegistry.getToolSoundForType(tool, func_110143_aJ() < func_110138_aP() ? SoundType.REPAIR_INCOMPLETE : SoundType.REPAIR_COMPLETE));
			return true;
		}
		if (player.func_70093_af()) {
			if (!player.func_70005_c_().equals(owner)) {
				return false;
			}
			// The server builds the item and removes the entity; the client only returns true.
			if (!field_70170_p.field_72995_K) {
				// Damage value 1 and the entity's save under Vehicle, so the owner and health go
				// with the item.
				ItemStack stack = new ItemStack(item, 1, 1);
				NBTTagCompound tag = new NBTTagCompound();
				NBTTagCompound vnbt = new NBTTagCompound();
				func_70014_b(vnbt);
				tag.func_74782_a("Vehicle", vnbt);
				stack.func_77982_d(tag);
				if (!player.field_71071_by.func_70441_a(stack)) {
					player.func_70099_a(stack, 0F);
				}
				func_70106_y();
			}
			return true;
		}
		if (field_70153_n == null && maxPassengers() > 0) {
			if (!field_70170_p.field_72995_K) {
				player.func_70078_a(this);
			}
			return true;
		}
		return false;
	}

	/**
	 * The vehicle takes the share of a hit that it does not absorb; at no health it is destroyed.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// A dead vehicle takes no more hits, so one destruction explodes only once.
		if (VehicleRegistry.invulnerableVehicles || field_70128_L) {
			return false;
		}
		// An absorption of 0.25 turns a hit of 8 into 6 health lost.
		func_70606_j(func_110143_aJ() - amount * (1F - damageAbsorption()));
		if (func_110143_aJ() <= 0F) {
			// shouldExplode() is the blast strength, and 0 or less means no blast; only the server
			// explodes, but both sides remove the vehicle.
			if (shouldExplode() > 0F && !field_70170_p.field_72995_K) {
				field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, shouldExplode(), true);
			}
			func_70106_y();
		}
		return true;
	}

	@Override
	protected void func_70069_a(float distance) {
		// A fall of 5 with a reduction of 3 is handled as a fall of 2.
		super.func_70069_a(distance - getReducedFallDistance());
	}

	@Override
	public void func_70106_y() {
		super.func_70106_y();
		stopIdleSound();
	}

	/**
	 * Drives from the rider's input: the speed moves towards moveForward times the maximum by
	 * getAccelerationRate() a second and eases back to 0 without input, the strafe input rolls it,
	 * and it moves along its yaw.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		float forward = 0F, strafe = 0F;
		if (field_70153_n instanceof EntityLivingBase) {
			forward = ((EntityLivingBase) field_70153_n).field_70701_bs;
			strafe = ((EntityLivingBase) field_70153_n).field_70702_br;
		}
		// A tick is a twentieth of a second.
		float step = getAccelerationRate() / 20F;
		// The gap to the target is clamped to one step: a rate of 2 gives 0.1 a tick, so going
		// from 0 to a target of 0.5 takes five ticks.
		prevAcceleration += MathHelper.func_76131_a(forward * getMaxSpeed() - prevAcceleration, -step, step);
		reverse = prevAcceleration < 0F;
		rotationRoll = strafe * 5F;
		double radians = Math.toRadians(field_70177_z);
		// Yaw 0 faces +z in the game, so yaw 90 gives motion along -x; the x and z motion are
		// replaced, not added to.
		field_70159_w = -Math.sin(radians) * prevAcceleration;
		field_70179_y = Math.cos(radians) * prevAcceleration;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		if (dynamicLength > 0F) {
			// Half sizes of the turned footprint: width 2 and length 4 give halfX 2 and halfZ 1 at
			// yaw 90, and about 2.12 each at yaw 45.
			double halfX = (MathTools.abs(Math.cos(radians) * dynamicWidth) + MathTools.abs(Math.sin(radians) * dynamicLength)) / 2D;
			double halfZ = (MathTools.abs(Math.sin(radians) * dynamicWidth) + MathTools.abs(Math.cos(radians) * dynamicLength)) / 2D;
			field_70121_D.func_72324_b(field_70165_t - halfX, field_70163_u, field_70161_v - halfZ, field_70165_t + halfX, field_70163_u + dynamicHeight, field_70161_v + halfZ);
		}
		if (field_70170_p.field_72995_K && field_70153_n != soundRider) {
			// A rider got on or off: the start sound once, and the idle sound while ridden.
			soundRider = field_70153_n;
			stopIdleSound();
			if (soundRider != null) {
				playSound(getStartSound());
				if (getIdleSound() != null) {
					idleSound = new VehicleSound(this, getIdleSound(), true);
					RDVehicleTools.proxy.playSound(idleSound);
				}
			}
		}
	}

	private void playSound(ResourceLocation sound) {
		if (sound != null && field_70170_p.field_72995_K) {
			// On the server this does nothing, so sounds come only from the client's run of the
			// same code.
			RDVehicleTools.proxy.playSound(new VehicleSound(this, sound, false));
		}
	}

	private void stopIdleSound() {
		if (idleSound != null) {
			RDVehicleTools.proxy.stopSound(idleSound);
			idleSound = null;
		}
	}

	public abstract int getIntMaxHealth();

	public abstract float damageAbsorption();

	public abstract float shouldExplode();

	/**
	 * Speed in blocks per tick at full forward input; VehicleSound divides by it too.
	 */
	public abstract float getMaxSpeed();

	public abstract float getAccelerationRate();

	public abstract int climbHeight();

	public abstract float getReducedFallDistance();

	public abstract int maxPassengers();

	/**
	 * Seat offsets at yaw 0, with x sideways and z forward; func_70043_V turns x and z with the
	 * yaw.
	 */
	public abstract double getRiderXOffset();

	public abstract double getRiderYOffset();

	public abstract double getRiderZOffset();

	public abstract ResourceLocation getStartSound();

	public abstract ResourceLocation getIdleSound();

	public abstract double getVehicleIdlePitch();

	public abstract float getVehicleMaxPitch();

	public abstract double getVehicleIdleVolume();

	public abstract float getVehicleMaxVolume();

}
