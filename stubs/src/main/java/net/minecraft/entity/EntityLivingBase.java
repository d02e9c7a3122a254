// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float field_70701_bs, field_70702_br, field_70721_aZ, field_70722_aY, field_70761_aq, field_70760_ar;
    private float health;
    private final IAttributeInstance maxHealth = new IAttributeInstance() {
        private double value = 20D;

        public void func_111128_a(double baseValue) {
            value = baseValue;
        }

        public double func_111126_e() {
            return value;
        }
    };

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    protected void func_70088_a() {
    }

    protected void func_110147_ax() {
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        // Only max health exists here, unlike the game's full attribute map.
        return attribute == SharedMonsterAttributes.field_111267_a ? maxHealth : null;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = MathHelper.func_76131_a(health, 0F, func_110138_aP());
    }

    public final float func_110138_aP() {
        return (float) maxHealth.func_111126_e();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (health <= 0F) {
            return false;
        }
        // The game first applies armor and a short invulnerability time; the full amount is taken
        // here.
        func_70606_j(health - amount);
        if (health <= 0F) {
            func_70645_a(source);
        }
        return true;
    }

    public void func_70645_a(DamageSource source) {
        // Removed at once here; the game first plays a death animation.
        func_70106_y();
    }

    /** A fall of more than three blocks hurts by the blocks beyond three. */
    @Override
    protected void func_70069_a(float distance) {
        int damage = (int) Math.ceil(distance - 3F);
        if (damage > 0) {
            func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    public void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74776_a("HealF", health);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        if (nbt.func_74764_b("HealF")) {
            func_70606_j(nbt.func_74760_g("HealF"));
        }
    }
}
