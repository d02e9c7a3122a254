/*
 * Defines the pod racer vehicle on top of EntityVehicleCore: fixed values for health, speed, sound
 * and the rider seat, plus the placement of three EntityEngine helpers. On the client,
 * func_70088_a spawns the two engines. func_70043_V, which func_70030_z calls before the base
 * update, creates any missing helper and moves all three helpers and the rider by rotating fixed
 * offsets through interpolatedRotation. The bob value shifts the engines, pod and seat vertically.
 */
package net.calvetia.podracing;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.utils.MathTools;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

public class EntityPodRacer extends EntityVehicleCore {

    public float lightningRotation = 0;
    public double bob;
    public boolean bobRev;
    public double interpolatedRotation = 0.0;
    EntityEngine leftEngine;
    EntityEngine rightEngine;
    EntityEngine pod;

    public EntityPodRacer(World world, ItemVehicle item) {
        super(world, item);
    }

    /**
     * Items.itemPodRacer must be set first, because it is passed in as the vehicle item; only this
     * constructor sets the dynamic size.
     */
    public EntityPodRacer(World world) {
        super(world, Items.itemPodRacer);
        setDynamicSize(4F, 6F, 1.5F);
    }

    public boolean shouldRenderInPass(int pass) {
        // Skips render pass 0.
        return pass != 0;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Helpers are made only when field_72995_K is true; func_70043_V recreates any that are
        // still null.
        if (field_70170_p.field_72995_K) {
            leftEngine = new EntityEngine(field_70170_p, this, true);
            rightEngine = new EntityEngine(field_70170_p, this, false);
            field_70170_p.func_72838_d(leftEngine);
            field_70170_p.func_72838_d(rightEngine);
        }
    }

    public float damageAbsorption() {
        return 0.5F;
    }

    public float riderProtection() {
        return 0.75F;
    }

    public void func_70043_V() {
        super.o_updateRiderPosition();
        // Offsets rotate as x' = z*cos - x*sin and z' = x*cos + z*sin. With radians 0 (cos 1, sin
        // 0) the seat (x -3.5, z 0) lands at world offset x 0, z -3.5; the left engine at x -3.25,
        // z -2; the right engine at x 1.75, z -2; and the pod at z 5.5.
        float radians = (float) MathTools.degToRads180Wrapped_d(interpolatedRotation);
        double cos = MathHelper.func_76134_b(radians);
        double sin = MathHelper.func_76126_a(radians);
        double offsetX = (getRiderZOffset() * cos) - (getRiderXOffset() * sin);
        double offsetZ = (getRiderXOffset() * cos) + (getRiderZOffset() * sin);
        // Engines and pod are client-side helper entities that follow the racer
        if (field_70170_p.field_72995_K) {
            if (leftEngine == null) {
                leftEngine = new EntityEngine(field_70170_p, this, true);
                // A new engine is placed 1 below the racer minus bob, while later updates use
                // 0.85, so its first position is 0.15 lower.
                leftEngine.func_70080_a(field_70165_t + ((-3.25 * cos) - (-2 * sin)), (field_70163_u - 1) - bob, field_70161_v + ((-2 * cos) + (-3.25 * sin)), (float) interpolatedRotation, field_70125_A);
                field_70170_p.func_72838_d(leftEngine);
                // parent is reassigned on every update, which keeps the helper's self-removal
                // check tied to this racer.
                leftEngine.parent = this;
            } else {
                leftEngine.field_70165_t = field_70165_t + ((-3.25 * cos) - (-2 * sin));
                leftEngine.field_70161_v = field_70161_v + ((-2 * cos) + (-3.25 * sin));
                leftEngine.field_70163_u = (field_70163_u - 0.85) - bob;
                leftEngine.field_70177_z = (float) interpolatedRotation;
                leftEngine.field_70125_A = field_70125_A;
                leftEngine.parent = this;
            }
            if (rightEngine == null) {
                rightEngine = new EntityEngine(field_70170_p, this, false);
                rightEngine.func_70080_a(field_70165_t + ((1.75 * cos) - (-2 * sin)), (field_70163_u - 1) - bob, field_70161_v + ((-2 * cos) + (1.75 * sin)), (float) interpolatedRotation, field_70125_A);
                field_70170_p.func_72838_d(rightEngine);
                rightEngine.parent = this;
            } else {
                rightEngine.field_70165_t = field_70165_t + ((1.75 * cos) - (-2 * sin));
                rightEngine.field_70161_v = field_70161_v + ((-2 * cos) + (1.75 * sin));
                rightEngine.field_70163_u = (field_70163_u - 0.85) - bob;
                rightEngine.field_70177_z = (float) interpolatedRotation;
                rightEngine.field_70125_A = field_70125_A;
                rightEngine.parent = this;
            }
            if (pod == null) {
                // The pod is an EntityEngine with pod set true. It sits 5.5 ahead along the
                // rotated axis and rises with half of bob instead of sinking with it.
                pod = new EntityEngine(field_70170_p, this, false);
                pod.pod = true;
                pod.func_70080_a(field_70165_t + ((0 * cos) - (5.5 * sin)), (field_70163_u - 0.5) + (bob / 2), field_70161_v + ((5.5 * cos) + (0 * sin)), (float) interpolatedRotation, field_70125_A);
                field_70170_p.func_72838_d(pod);
                pod.parent = this;
            } else {
                pod.field_70165_t = field_70165_t + ((0 * cos) - (5.5 * sin));
                pod.field_70161_v = field_70161_v + ((5.5 * cos) + (0 * sin));
                pod.field_70163_u = (field_70163_u - 0.5) + (bob / 2);
                pod.field_70177_z = (float) interpolatedRotation;
                pod.field_70125_A = field_70125_A;
                pod.parent = this;
            }
        }
        // Only the rider's x and z are set here; its y keeps whatever the earlier
        // super.o_updateRiderPosition call gave it.
        if (field_70153_n != null) {
            field_70153_n.field_70165_t = field_70165_t + offsetX;
            field_70153_n.field_70161_v = field_70161_v + offsetZ;
            if (field_70153_n instanceof EntityPlayer) {
                EntityPlayer rider = (EntityPlayer) field_70153_n;
                rider.field_70721_aZ = 0F;
                rider.field_70722_aY = 0F;
            }
        }
    }

    public float shouldExplode() {
        return 1.0F;
    }

    public int getIntMaxHealth() {
        return 100;
    }

    public boolean hasInventory() {
        return false;
    }

    public boolean canJump() {
        return false;
    }

    public double getRiderXOffset() {
        return -3.5D;
    }

    public double getRiderYOffset() {
        // Seat height drops as bob grows: bob 0 gives 1.5, bob 0.39 gives 1.3.
        return 1.5D - (bob / 1.95D);
    }

    public double getRiderZOffset() {
        return 0D;
    }

    public ResourceLocation getStartSound() {
        return null;
    }

    public ResourceLocation getIdleSound() {
        return null;
    }

    public int climbHeight() {
        return 14;
    }

    public float getMaxSpeed() {
        return 0.25F;
    }

    @Override
    public void func_70030_z() {
        // Places the helpers and the rider before the base update runs.
        func_70043_V();
        super.func_70030_z();
    }

    public float getAccelerationRate() {
        return 0.4F;
    }

    public float getReducedFallDistance() {
        return 255F;
    }

    public double getVehicleIdlePitch() {
        return 1.0D;
    }

    public float getVehicleMaxPitch() {
        return 2F;
    }

    public double getVehicleIdleVolume() {
        return 1.0D;
    }

    public float getVehicleMaxVolume() {
        return 2F;
    }

    public int maxPassengers() {
        // One rider, in the seat that func_70043_V positions.
        return 1;
    }

}
