/*
 * Draws a pod racer each frame: a name label with a health bar, the rider, the two-part pod body,
 * two engines, a flickering lightning model, and the ropes through RenderEngine. The main render
 * method first advances animation state kept on the EntityPodRacer itself. That state covers bob,
 * pitch and roll easing, yaw interpolation, look offset, and wheel and lightning angles, all
 * scaled by wall-clock seconds since the last frame and advanced only while the client flag
 * field_71415_G is set. It then builds a nested GL matrix stack from that state. The rope pass
 * runs after the stack is popped, using the pod's unrotated render origin.
 */
package net.calvetia.podracing;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.obj.WavefrontObject;
import net.calvetia.vehiclecore.utils.MathTools;
import net.calvetia.vehiclecore.utils.Utilities;

import org.lwjgl.opengl.GL11;

public class RenderPodRacer extends Render {

	/**
	 * Two halves of the pod body: the blue one is drawn tinted, the white one in plain colour.
	 */
	WavefrontObject modelPodWhite,modelPodBlue;
	/**
	 * One rope renderer, called twice per frame, once for each engine.
	 */
	RenderEngine renderEngines = new RenderEngine();
	ResourceLocation texturePod1 = new ResourceLocation("podracingmod:anaspec.jpg");
	ResourceLocation textureEngines = new ResourceLocation("podracingmod:anipod.jpg");
	
	WavefrontObject modelEngine;
	WavefrontObject modelLightning;
	
	/**
	 * Loads all four OBJ models once, when the renderer is built; each cast needs the loader to
	 * return a WavefrontObject.
	 */
	public RenderPodRacer() 
	{
		this.modelPodWhite = (WavefrontObject)AdvancedModelLoader.loadModel(new ResourceLocation("podracingmod:models/anakinspod2.obj"));
		this.modelPodBlue = (WavefrontObject)AdvancedModelLoader.loadModel(new ResourceLocation("podracingmod:models/anakinspod.obj"));
		this.modelEngine = (WavefrontObject)AdvancedModelLoader.loadModel(new ResourceLocation("podracingmod:models/anakinspod_leftengine.obj"));
		this.modelLightning = (WavefrontObject)AdvancedModelLoader.loadModel(new ResourceLocation("podracingmod:models/anakinspod_lightning.obj"));
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		
		return texturePod1;
	}

	/**
	 * Public static, so one flag is shared by every instance; set true just before the rider is
	 * drawn.
	 */
	public static boolean dontSkip = false;

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) 
	{	
		// Any entity that is not an EntityPodRacer throws ClassCastException here.
		EntityPodRacer epr = (EntityPodRacer)entity;
		
			// The label is skipped only when the local player rides this pod; it shows
			// func_94057_bL when that is non-empty, else func_70005_c_, and only within 30 blocks.
			if (epr.field_70153_n == null || Minecraft.func_71410_x().field_71439_g != epr.field_70153_n)
			{
				this.renderLivingLabel(epr, epr.func_94057_bL().equals("") ? epr.func_70005_c_() : epr.func_94057_bL(), x, y, z, 30);
			}
			
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(true);
			GL11.glDepthFunc(GL11.GL_LEQUAL);
			GL11.glShadeModel(GL11.GL_SMOOTH);
			
	      
	        long currentTime = System.nanoTime();
			
	        // On the first frame lastTime is zero, so it is set to now and the first diff is 0.
	        if(epr.lastTime == 0)
			{
				epr.lastTime = currentTime;
			}
			
			
			// State advances only while field_71415_G is set; lastTime is still updated further
			// down, so time spent with it unset is not replayed as one big step.
			if(Minecraft.func_71410_x().field_71415_G)
			{
					
					// Elapsed seconds, capped at 1: a 60 fps frame gives about 0.0167.
					double diff = Math.min(1.0,Math.abs((currentTime - epr.lastTime) / 1000000000D));

					// The step shrinks as bob grows and is divided by a random 2 to 3: bob 0.2,
					// diff 0.0167, random 0.5 gives 0.0167 * 0.8 / 2.5, about 0.0053.
					double dobob = diff*((1-epr.bob)/(2D+epr.field_70146_Z.nextDouble()));
		
					// bob climbs until it reaches 0.4, then falls until it is 0 or less, then
					// climbs again; it may pass either bound by one step.
					if(!epr.bobRev)
					{
						if(epr.bob < 0.4)
						{
							epr.bob+=dobob;
						}
						else
						{
							epr.bobRev=true;
						}
					}
					else 
					{
						if(epr.bob > 0)
						{
							epr.bob-=dobob;
						}
						else
						{
							epr.bobRev=false;
						}
					}
					
					
					// bob, held to plus or minus 0.3, minus 0.2 and times 2.5, is taken off the
					// pitch, which is then held to plus or minus 10: bob 0.1 adds 0.25, bob 0.3
					// takes off 0.25.
					epr.field_70125_A = MathHelper.func_76131_a((float) (epr.field_70125_A - ((Math.min(0.3, Math.max(-0.3,epr.bob)) - 0.2D) * 2.5D)), -10F, 10F);
					
					// field_70127_C and prevRotationRoll each move toward their targets by diff *
					// 5 of the gap, about 8% per frame at 60 fps.
					epr.field_70127_C= (float) (epr.field_70127_C + (epr.field_70125_A - epr.field_70127_C) * diff * 5D);
				
					
					epr.prevRotationRoll= (float) MathTools.wrapDeg180_d(epr.prevRotationRoll + (epr.rotationRoll - epr.prevRotationRoll) * diff * 5D);
				
				
					if(epr.field_70153_n != null)
					{
						// Roll, held to plus or minus 5, steers both rider and pod by 10 * diff *
						// roll degrees, so roll 5 at diff 0.0167 turns both by about 0.83.
						epr.field_70153_n.field_70177_z -= MathTools.wrapDeg180_f((float) (diff * 10D * MathHelper.func_76131_a(epr.prevRotationRoll, -5F, 5F)));
						epr.field_70177_z -= (float) (diff * 10D * MathHelper.func_76131_a(epr.prevRotationRoll, -5F, 5F));
						
						
						{
							// lookDiff is the rider's yaw minus the pod's, flipped when reversing,
							// held to plus or minus 50 and eased by diff * 15 into prevLookDiff,
							// which drives the engines' turn below.
							double lookDiff = -MathTools.wrapDeg180_d(entity.field_70177_z - epr.field_70153_n.field_70177_z);
							lookDiff *= epr.reverse ? -1 : 1;
							lookDiff = MathTools.abs(lookDiff) > 50D ? 50D * Math.signum(lookDiff) : lookDiff;
							lookDiff = epr.prevLookDiff + (lookDiff - epr.prevLookDiff) * diff * 15D;
							epr.prevLookDiff = (float) lookDiff;
						}
					}
					
					
					if(epr.field_70153_n == Minecraft.func_71410_x().field_71439_g && !epr.reverse)
					{
						// For the local rider going forward, camera roll becomes (previous camera
						// roll + pod roll) / 3: 3 and 6 give 3.
						float currentPrev = Utilities.getPrevCamRoll();
						float current = (currentPrev + epr.prevRotationRoll) / 3F;
						
						Utilities.setCamRoll(current);
					}
					
					
						
					// Wheel angle moves by 120 * prevAcceleration * diff degrees, backwards when
					// reversing.
					if(epr.reverse)
						epr.prevWheelRotation-=(epr.prevAcceleration * diff) * 120D;
					else
						epr.prevWheelRotation+=(epr.prevAcceleration * diff) * 120D;
					

					// interpolatedRotation eases toward the yaw by diff * 5 of the wrapped gap,
					// and field_70126_B is set to the same value; the ropes read it too.
					epr.interpolatedRotation += MathTools.wrapDeg180_d(epr.field_70177_z - epr.interpolatedRotation) * diff * 5D;
					epr.field_70126_B = (float) epr.interpolatedRotation;
					

					// Lightning spins 30 degrees per second, kept below 360.
					epr.lightningRotation = (float) ((epr.lightningRotation + diff * 30D) % 360D);
			}
			// Engines turn by half of prevLookDiff.
			float engineRotation = MathTools.wrapDeg180_f(epr.prevLookDiff / 2F);
						

			GL11.glEnable(GL11.GL_TEXTURE_2D);
			// Every part hangs off the pod origin raised 0.25 and turned by the negated
			// interpolatedRotation about y.
			GL11.glTranslated(x,y+0.25D, z);
			epr.lastTime = currentTime;

			GL11.glRotated(-epr.interpolatedRotation, 0,1,0);
			

			
			// This level adds the roll, so rider and pod body lean with it; it is popped after the
			// body models.
			GL11.glPushMatrix();
			
			if(!epr.reverse)
			{
				GL11.glRotatef(-MathTools.wrapDeg180_f(epr.prevRotationRoll), 0.0F, 0.0F, 1.0F);
			}
			else 
			{
				GL11.glRotatef(MathTools.wrapDeg180_f(epr.prevRotationRoll), 0.0F, 0.0F, 1.0F);
			}
			
				//Cockpit

				GL11.glPushMatrix();
					// The rider sits 1.55 up and 3.5 along -z, lowered by half of bob held to
					// 0.01..0.39; this level is popped before the body draws, so the rider's yaw
					// turn does not reach it.
					GL11.glTranslated(0, 1.55D - Math.max(0.01D, Math.min(0.39D,epr.bob))/2D, -3.5);
				
					
					try
					{
					    // The rider is drawn only if it is a client player and either not the
					    // local player or field_74320_O is non-zero; any Throwable while drawing
					    // it is caught, so the pod still draws.
					    if(entity.field_70153_n != null)
					    	if(entity.field_70153_n instanceof AbstractClientPlayer)
					    	{
					    		AbstractClientPlayer acp = (AbstractClientPlayer)entity.field_70153_n;
					    		
					    		if(acp != Minecraft.func_71410_x().field_71439_g || Minecraft.func_71410_x().field_71474_y.field_74320_O != 0)
					    		{
					    			GL11.glRotated(acp.field_70177_z, 0, 1,0);
				    				RenderPodRacer.dontSkip = true;
					    			RenderManager.field_78727_a.func_78713_a(acp).func_76986_a(acp, 0.0D,  1.0D, 0.0D, 0.0F, 0F);
					    		}
					    	}
					}
					catch(Throwable t){
						
					}
					GL11.glPopMatrix();
					// The body sits 0.3 lower than the rider and is drawn at one-eighth scale.
					GL11.glTranslated(0, 1.25D - Math.max(0.01D, Math.min(0.39D,epr.bob))/2D, -3.5);
						GL11.glScaled(0.125,0.125,0.125);
						
						RenderManager.field_78727_a.field_78724_e.func_110577_a(this.texturePod1);
						
						
						// The blue half takes a dark blue tint; colour is reset to white before
						// the white half.
						GL11.glColor4f(0.0F, 0.0F, 0.5F, 1.0F);
						
						modelPodBlue.renderAll();
	

						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						modelPodWhite.renderAll();
						
						
						// The engine texture is bound here and stays bound for both engine draws
						// after the pop.
						RenderManager.field_78727_a.field_78724_e.func_110577_a(this.textureEngines);
						
					// Pops the roll level, so engine and lightning transforms start from the
					// yaw-only matrix.
					GL11.glPopMatrix();
								
					

				//Engines

					//Left Engine
					GL11.glPushMatrix();//Matrix A
					// Engines sit 0.5 up plus the held bob, so they rise as the body drops, and
					// 2.5 along z; the later 20 and 12 model units become 2.5 and 1.5 blocks at
					// one-eighth scale.
					GL11.glTranslated(0, 0.5D + Math.max(0.01D, Math.min(0.39D,epr.bob)), 2.5D);
						GL11.glScaled(0.125,0.125,0.125);

						GL11.glTranslatef(20F,0,12F);
						
						// Pitch, roll and half the look offset are applied, with signs flipped
						// when reversing.
						if(!epr.reverse)
						{
							GL11.glRotatef(-MathTools.wrapDeg180_f(epr.field_70127_C), 1.0F, 0.0F, 0.0F);
							GL11.glRotatef(-MathTools.wrapDeg180_f(epr.prevRotationRoll), 0.0F, 0.0F, 1.0F);
							GL11.glRotatef(-MathTools.wrapDeg180_f(engineRotation), 0.0F, 1.0F, 0.0F);
						}
						else 
						{
							GL11.glRotatef(MathTools.wrapDeg180_f(epr.field_70127_C), 1.0F, 0.0F, 0.0F);
							GL11.glRotatef(MathTools.wrapDeg180_f(epr.prevRotationRoll), 0.0F, 0.0F, 1.0F);
							GL11.glRotatef(MathTools.wrapDeg180_f(engineRotation), 0.0F, 1.0F, 0.0F);
						}
						
						
						modelEngine.renderAll();
					GL11.glPopMatrix();//Matrix A
					
					//Right Engine
					GL11.glPushMatrix();//Matrix A
					GL11.glTranslated(0, 0.5D + Math.max(0.01D, Math.min(0.39D,epr.bob)), 2.5D);
						GL11.glScaled(0.125,0.125,0.125);

						GL11.glTranslatef(-20F,0,12F);
						
						if(!epr.reverse)
						{
							GL11.glRotatef(-MathTools.wrapDeg180_f(epr.field_70127_C), 1.0F, 0.0F, 0.0F);
							GL11.glRotatef(-MathTools.wrapDeg180_f(epr.prevRotationRoll), 0.0F, 0.0F, 1.0F);
							GL11.glRotatef(-MathTools.wrapDeg180_f(engineRotation), 0.0F, 1.0F, 0.0F);
						}
						else 
						{
							GL11.glRotatef(MathTools.wrapDeg180_f(epr.field_70127_C), 1.0F, 0.0F, 0.0F);
							GL11.glRotatef(MathTools.wrapDeg180_f(epr.prevRotationRoll), 0.0F, 0.0F, 1.0F);
							GL11.glRotatef(MathTools.wrapDeg180_f(engineRotation), 0.0F, 1.0F, 0.0F);
						}
						
						// Mirroring in x reverses the triangle winding, so front faces are culled
						// for this draw and back-face culling is restored after.
						GL11.glScalef(-1, 1, 1);
						GL11.glCullFace(GL11.GL_FRONT);
						modelEngine.renderAll();
						GL11.glCullFace(GL11.GL_BACK);
					GL11.glPopMatrix();//Matrix A
					
					
					// The lightning uses the same base offset with a random x jitter of up to 2
					// model units and a third of the roll and look turn; these go on the outermost
					// matrix, popped after the lightning.
					GL11.glTranslated(0, 0.5D + Math.max(0.01D,Math.min(0.39D,epr.bob)), 2.5D);
					GL11.glScaled(0.125,0.125,0.125);
					

					GL11.glTranslatef(epr.field_70146_Z.nextFloat() * 2,0,12F);
					
					if(!epr.reverse)
					{
						GL11.glRotatef(-MathTools.wrapDeg180_f(epr.field_70127_C), 1.0F, 0.0F, 0.0F);
						GL11.glRotatef(MathTools.wrapDeg180_f(epr.prevRotationRoll / 3F), 0.0F, 0.0F, 1.0F);
						GL11.glRotatef(MathTools.wrapDeg180_f(engineRotation / 3F), 0.0F, 1.0F, 0.0F);
					}
					else 
					{
						GL11.glRotatef(MathTools.wrapDeg180_f(epr.field_70127_C), 1.0F, 0.0F, 0.0F);
						GL11.glRotatef(-MathTools.wrapDeg180_f(epr.prevRotationRoll / 3F), 0.0F, 0.0F, 1.0F);
						GL11.glRotatef(-MathTools.wrapDeg180_f(engineRotation / 3F), 0.0F, 1.0F, 0.0F);
					}
	
			
				//Lightning
				Minecraft.func_71410_x().field_71460_t.func_78483_a(0);//disable lightmap
				// Lightning is spun by lightningRotation, drawn blended purple at half alpha
				// without lighting, and stretched by a random 0.75 to 1.75 per axis each frame.
				GL11.glRotatef(epr.lightningRotation, 1.0F, 0.0F, 0.0F);
				
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(0.5F,0.0F,1.0F,0.5F);
				
				GL11.glScaled(0.75D + epr.field_70146_Z.nextDouble(),0.75D + epr.field_70146_Z.nextDouble(),0.75D + epr.field_70146_Z.nextDouble());
				
				RenderManager.field_78727_a.field_78724_e.func_110577_a(texturePod1);

				
				GL11.glDisable(GL11.GL_LIGHTING);
				
				modelLightning.renderAll();

				// Closes the matrix pushed at the start of the method.
				GL11.glPopMatrix();

				GL11.glEnable(GL11.GL_TEXTURE_2D);
			
				// Restores flat shading, no blending, white colour and the lightmap after the
				// lightning.
				GL11.glShadeModel(GL11.GL_FLAT);
				GL11.glDisable(GL11.GL_BLEND);
				
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				
				
				Minecraft.func_71410_x().field_71460_t.func_78463_b(0);//re-enable lightmap
				

			//Ropes
			epr.func_70043_V();
			// Ropes are drawn after every pop, from the same x, y, z the pod was given.
			this.renderEngines.renderRope(epr.leftEngine, x, y, z, entityYaw, partialTicks);
			this.renderEngines.renderRope(epr.rightEngine, x, y, z, entityYaw, partialTicks);
			
			GL11.glEnable(GL11.GL_LIGHTING);
	
}	
	/**
	 * Draws a camera-facing name box with a health bar under the text, only within maxDistance.
	 */
	protected void renderLivingLabel(EntityLivingBase entity, String text, double x, double y, double z, int maxDistance)
    {
        // Compared as squares: maxDistance 30 allows up to 900.
        double distanceSq = entity.func_70068_e(this.field_76990_c.field_78734_h);

        if (distanceSq <= (double)(maxDistance * maxDistance))
        {
            FontRenderer fontrenderer = this.func_76983_a();
            float elevation = 1.6F;
            // Text scale is 1/60 times 1.6, about 0.027 per unit; the negative x and y scale turns
            // the text to read upright.
            float scale = 0.016666668F * elevation;
            GL11.glPushMatrix();
            GL11.glTranslatef((float)x + 0.0F, (float)y + entity.field_70131_O + 0.5F, (float)z);
            GL11.glNormal3f(0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
            GL11.glScalef(-scale, -scale, scale);
            GL11.glDisable(GL11.GL_LIGHTING);

            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            Tessellator tessellator = Tessellator.field_78398_a;
            byte yOffset = 0;

            // One exact name shifts the box, bars and text by -10 units.
            if (text.equals("deadmau5"))
            {
                yOffset = -10;
            }

            
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            tessellator.func_78382_b();
            // halfWidth is half the text width; the box runs one unit beyond it on each side and
            // from -1 to 16.
            int halfWidth = fontrenderer.func_78256_a(text) / 2;
            tessellator.func_78369_a(0.0F, 0.0F, 0.0F, 0.25F);
            tessellator.func_78377_a((double)(-halfWidth - 1), (double)(-1 + yOffset), 0.0D);
            tessellator.func_78377_a((double)(-halfWidth - 1), (double)(16 + yOffset), 0.0D);
            tessellator.func_78377_a((double)(halfWidth + 1), (double)(16 + yOffset), 0.0D);
            tessellator.func_78377_a((double)(halfWidth + 1), (double)(-1 + yOffset), 0.0D);
            tessellator.func_78381_a();
                          
            //HealthBar
            GL11.glTranslatef(0.0F, 0.0F, -0.009F);

            tessellator.func_78382_b();
            
            // The red bar spans the full width from y 10 to 15; each layer is shifted a little
            // further in z so box, red bar, green bar and text stay apart.
            tessellator.func_78369_a(1.0F, 0.0F, 0.0F, 0.5F);
            tessellator.func_78377_a((double)(-halfWidth), (double)(10+yOffset), 0.0D);
            tessellator.func_78377_a((double)(-halfWidth), (double)(15+yOffset), 0.0D);
            tessellator.func_78377_a((double)(halfWidth), (double)(15+yOffset), 0.0D);
            tessellator.func_78377_a((double)(halfWidth), (double)(10+yOffset), 0.0D);
            tessellator.func_78381_a();
            
            
            
            GL11.glTranslatef(0.0F, 0.0F, -0.001F);
            
            tessellator.func_78382_b();
            
            float maxHealth = entity.func_110138_aP();
            float health = entity.func_110143_aJ();
            // At full health the green bar covers the red one exactly; at zero it has no width.
            float healthPercent = health / maxHealth;
            
            
            tessellator.func_78369_a(0.0F, 1.0F, 0.0F, 0.5F);
            tessellator.func_78377_a((double)(-halfWidth), (double)(10+yOffset), 0.0D);
            tessellator.func_78377_a((double)(-halfWidth), (double)(15+yOffset), 0.0D);
            // With 15 of 20 health, the green bar ends at -halfWidth + 1.5 * halfWidth, three
            // quarters of the way across the red one.
            tessellator.func_78377_a((double)(-halfWidth + halfWidth * healthPercent * 2F), (double)(15+yOffset), 0.0D);
            tessellator.func_78377_a((double)(-halfWidth + halfWidth * healthPercent * 2F), (double)(10+yOffset), 0.0D);
            tessellator.func_78381_a();
                                     
            GL11.glTranslatef(0.0F, 0.0F, -0.001F);
            
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            // The text is drawn twice at the same spot with two colour values.
            fontrenderer.func_78276_b(text, -fontrenderer.func_78256_a(text) / 2, yOffset, 553648127);
            fontrenderer.func_78276_b(text, -fontrenderer.func_78256_a(text) / 2, yOffset, -1);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
        }
    }
	
	/**
	 * Linear blend from start to end; blending 10 to 20 at 0.25 gives 12.5.
	 */
	private double func_110828_a(double start, double end, double fraction)
		{
			// Gives start when fraction is 0 and end when it is 1.
			return start + (end - start) * fraction;
		}

}
