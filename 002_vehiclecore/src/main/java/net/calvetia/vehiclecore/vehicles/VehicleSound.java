/*
 * The constructor sets looping and runs the update once, so the sound starts with the right pitch,
 * volume and position. The sound system then repeats the update every tick while the sound plays.
 */
package net.calvetia.vehiclecore.vehicles;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.util.ResourceLocation;
import net.calvetia.vehiclecore.utils.MathTools;

/**
 * A vehicle's sound on the game's moving sound: it follows the vehicle, goes from the idle pitch
 * and volume at rest to the maximum ones at full speed, and is done once the vehicle is.
 */
public class VehicleSound extends MovingSound {

	private final EntityVehicleCore vehicle;

	public VehicleSound(EntityVehicleCore vehicle, ResourceLocation sound, boolean repeat) {
		super(sound);
		this.vehicle = vehicle;
		field_147659_g = repeat;
		func_73660_a();
	}

	@Override
	public void func_73660_a() {
		// The speed share is capped at 1: a speed of 0.3 with a maximum of 0.6 gives 0.5, halfway
		// from the idle to the maximum pitch and volume; reversing counts the same as going
		// forward.
		float speed = Math.min(1F, (float) MathTools.abs(vehicle.prevAcceleration) / vehicle.getMaxSpeed());
		field_147663_c = (float) (vehicle.getVehicleIdlePitch() + (vehicle.getVehicleMaxPitch() - vehicle.getVehicleIdlePitch()) * speed);
		field_147662_b = (float) (vehicle.getVehicleIdleVolume() + (vehicle.getVehicleMaxVolume() - vehicle.getVehicleIdleVolume()) * speed);
		field_147660_d = (float) vehicle.field_70165_t;
		field_147661_e = (float) vehicle.field_70163_u;
		field_147658_f = (float) vehicle.field_70161_v;
		field_147668_j = vehicle.field_70128_L;
	}
}
