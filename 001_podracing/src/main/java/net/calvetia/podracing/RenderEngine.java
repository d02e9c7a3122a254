/*
 * Computes a rope between a pod racer's pod and one of its engines and emits it as three triangle
 * strips through the shared Tessellator. renderRope moves the caller's render origin by the pod's
 * offset from its parent. It then derives a start point from the pod's position and the parent's
 * yaw and pitch, and an end point from the engine's position pushed one block sideways. Each strip
 * then sweeps 61 segments along a curved path between them. The first strip is textured and white;
 * the other two are untextured and shaded per segment. Lighting and culling are off while drawing
 * and switched back on at the end, as is texturing.
 */
package net.calvetia.podracing;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the rope between a pod and one engine. The usual render entry point below does nothing, so
 * this only draws when RenderPodRacer calls renderRope.
 */
public class RenderEngine extends Render {

	ResourceLocation texturePod1 = new ResourceLocation("podracingmod:anaspec.jpg");
	
	public void renderRope(EntityEngine engine, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// An engine with its pod flag set gets no rope, and no GL state is touched for it.
		if(!engine.pod)
		{
			GL11.glPushMatrix();
			// Binds the same texture the pod body uses, for the first, textured strip.
			RenderManager.field_78727_a.field_78724_e.func_110577_a(texturePod1);
			EntityPodRacer entity = engine.parent;
			EntityEngine pod = (entity != null) ? entity.pod : null;
			if (entity != null)
			{
				// Moves the origin from the parent's render position to the pod's by subtracting
				// the pod's offset from the parent on each axis.
				x -= (pod.field_70165_t - entity.field_70165_t);
				y -= (pod.field_70163_u - entity.field_70163_u);
				z -= (pod.field_70161_v - entity.field_70161_v);
				// Lowers the origin by half of how far the engine's height falls short of 1.6; an
				// engine 0.6 tall drops it by 0.5.
				y -= (1.6D - engine.field_70131_O) * 0.5D;
				
				Tessellator t = Tessellator.field_78398_a;
				// The helper returns its second argument, so yaw is the parent's
				// interpolatedRotation and pitch its field_70125_A, each turned from degrees to
				// radians; the first argument and partialTicks have no effect.
				double yaw = (this.func_110828_a(entity.field_70126_B, entity.interpolatedRotation, partialTicks * 0.5F)) * 0.017453292384743690D;
				double pitch = (this.func_110828_a(entity.field_70127_C, entity.field_70125_A, partialTicks * 0.5F)) * 0.017453292384743690D;
				double cos = Math.cos(yaw);
				double sin = Math.sin(yaw);
				double pitchSin = Math.sin(pitch);
				double pitchCos = Math.cos(pitch);
				// rope start point, offset from the pod
				double startX = this.func_110828_a(pod.field_70169_q, pod.field_70165_t, partialTicks) - cos * 0.7D - sin * 0.5D * pitchCos;
				// The start sits 0.7 times the parent's func_70047_e value above the pod's y,
				// lowered by half the pitch sine and a further 0.25.
				double startY = this.func_110828_a(pod.field_70167_r + entity.func_70047_e() * 0.7D, pod.field_70163_u + entity.func_70047_e() * 0.7D, partialTicks) - pitchSin * 0.5D - 0.25D;
				double startZ = this.func_110828_a(pod.field_70166_s, pod.field_70161_v, partialTicks) - sin * 0.7D + cos * 0.5D * pitchCos;
				// A quarter turn is added to the pod's field_70761_aq so the unit offset below
				// points sideways from that heading.
				double yaw2 = this.func_110828_a(pod.field_70760_ar, pod.field_70761_aq, partialTicks) * 0.017453292384743690D + 1.5707963267948966D;
				cos = Math.cos(yaw2) ;
				sin = Math.sin(yaw2) ;
				// rope end point at the engine
				double endX = this.func_110828_a(engine.field_70169_q, engine.field_70165_t, partialTicks) + cos;
				double endY = this.func_110828_a(engine.field_70167_r, engine.field_70163_u, partialTicks);
				double endZ = this.func_110828_a(engine.field_70166_s, engine.field_70161_v, partialTicks) + sin;
				// The origin gets the same sideways unit shift as the end point.
				x += cos;
				z += sin;
				// Each delta is rounded through float, so the rope's span keeps only float
				// precision.
				double deltaX = (float) (startX - endX);
				
				double deltaY = (float) (startY - endY);
				
				double deltaZ = (float) (startZ - endZ);
				
				GL11.glEnable(GL11.GL_TEXTURE_2D);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_CULL_FACE);
				double thickness = 0.025D;
				float side = 1.0F;
				// Mode 5 starts a triangle strip; each strip is finished by the draw call after
				// its loop.
				t.func_78371_b(5);
			
				
				int segment;
				float progress;
				// Segments 12 to 72 give progress from 1/6 to 1. Height is deltaY * (p*p + p) / 2
				// plus (72 - segment) / 54 + 0.125: at segment 72 that is deltaY + 0.125, at
				// segment 12 about 0.097 * deltaY + 1.236.
				for (segment = 12; segment <= 72; ++segment)
				{
					t.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
					progress = (float) segment / 72.0F;

					// Four vertices per segment, offset by thickness in x, y and z, give the first
					// strip its width.
					t.func_78377_a(x + deltaX * progress + 0.0D, y + deltaY * (progress * progress + progress) * 0.5D + ((72.0F - (float)segment) / 54.0F + 0.125F), z + deltaZ * progress);
					t.func_78377_a(x + deltaX * progress + thickness, y + deltaY * (progress * progress + progress) * 0.5D + ((72.0F - (float)segment) / 54.0F + 0.125F) + thickness, z + deltaZ * progress);
					t.func_78377_a(x + deltaX * progress + 0.0D, y + deltaY * (progress * progress + progress) * 0.5D + ((72.0F - (float)segment) / 54.0F + 0.125F) + thickness, z + deltaZ * progress);
					t.func_78377_a(x + deltaX * progress + thickness, y + deltaY * (progress * progress + progress) * 0.5D + ((72.0F - (float)segment) / 54.0F + 0.125F), z + deltaZ * progress + thickness);
					
				}

				t.func_78381_a();
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				t.func_78371_b(5);

				for (segment = 12; segment <= 72; ++segment)
				{
					// side starts at 1 and flips before use, so segment 12 takes -1 and the strip
					// zig-zags by plus or minus thickness in x.
					side *= -1.0F;

					// Segments divisible by 3, 5 or 7 get grey 0.4; the rest alternate 0.5 on even
					// and 0.35 on odd, so 14 gives 0.4, 16 gives 0.5 and 13 gives 0.35.
					if (segment % 3 != 0 && segment % 5 != 0 && segment % 7 != 0)
					{
						if(segment % 2 == 0)
						t.func_78369_a(1F * 0.5F, 1F * 0.5F, 1F * 0.5F, 1F * 0.5F);
						else
						t.func_78369_a(1F * 0.35F, 1F * 0.35F, 1F * 0.35F, 1F * 0.5F);
					}
					else 
					{
						t.func_78369_a(1F * 0.4F, 1F * 0.4F, 1F * 0.4F, 1F * 0.5F);
					}

					progress = (float) segment / 72.0F;
					t.func_78377_a(x + deltaX * progress + (-thickness * side), y + deltaY * (progress * progress + progress) * 0.5D + ((72.0F - (float)segment) / 54.0F + 0.125F), z + deltaZ * progress);
					t.func_78377_a(x + deltaX * progress + (thickness * side), y + deltaY * (progress * progress + progress) * 0.5D + ((72.0F - (float)segment) / 54.0F + 0.125F) + thickness, z + deltaZ * progress);
				}

				t.func_78381_a();
				// side is reset so the third strip starts flipping from the same sign as the
				// second.
				side = 1.0F;
				t.func_78371_b(5);

				for (segment = 12; segment <= 72; ++segment)
				{
					side *= -1.0F;

					// Multiples of 13 or 7 take 0.35; of the rest, multiples of 3 or 5 take 0.55,
					// even ones 0.65 and odd ones 0.45, so 26 gives 0.35, 15 gives 0.55, 16 gives
					// 0.65 and 17 gives 0.45.
					if (segment % 13 != 0 && segment % 7 != 0)
					{
						if (segment % 3 != 0 && segment % 5 != 0){
							if(segment % 2 == 0)
							t.func_78369_a(1F * 0.65F, 1F * 0.65F, 1F * 0.65F, 1F * 0.5F);
							else
							t.func_78369_a(1F * 0.45F, 1F * 0.45F, 1F * 0.45F, 1F * 0.5F);
						}
						else {
							t.func_78369_a(1F * 0.55F, 1F * 0.55F, 1F * 0.55F, 1F * 0.5F);
						}
					}
					else 
					{
						t.func_78369_a(1F * 0.35F, 1F * 0.35F, 1F * 0.35F, 1F * 0.5F);
					}

					progress = (float)segment / 72.0F;
					// This strip zig-zags in both x and z, with the raised vertex on the side
					// opposite the lower one.
					t.func_78377_a(x + deltaX * progress + thickness * -1 * side, y + deltaY * (progress * progress + progress) * 0.5D + ((72.0F - (float)segment) / 54.0F + 0.125F) + thickness, z + deltaZ * progress + thickness * -1 * side);
					t.func_78377_a(x + deltaX * progress + thickness * side, y + deltaY * (progress * progress + progress) * 0.5D + ((72.0F - (float)segment) / 54.0F + 0.125F), z + deltaZ * progress + thickness * side);
				}

				
				t.func_78381_a();
				
				
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
				GL11.glEnable(GL11.GL_CULL_FACE);

			}
			GL11.glPopMatrix();
			
		} 	 
	}
	



	/**
	 * Returns no texture; renderRope binds its own.
	 */
	protected ResourceLocation func_110775_a(Entity entity) {

		return null;
	}

	/**
	 * Returns b and ignores a and c, so every blend in renderRope yields the current-tick value.
	 */
	private double func_110828_a(double a, double b, double c)
	{
		return b;
	}


	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float partialYaw, float partialTicks) {
	
		
	}

}
