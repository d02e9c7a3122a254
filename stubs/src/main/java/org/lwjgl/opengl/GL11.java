// Stand-in of the GL renderer (LWJGL 2's GL11): every call does nothing, see README.md.
package org.lwjgl.opengl;

public final class GL11 {
    public static final int GL_LEQUAL = 0x203, GL_SRC_ALPHA = 0x302, GL_ONE_MINUS_SRC_ALPHA = 0x303, GL_FRONT = 0x404, GL_BACK = 0x405;
    public static final int GL_CULL_FACE = 0xB44, GL_LIGHTING = 0xB50, GL_DEPTH_TEST = 0xB71, GL_BLEND = 0xBE2, GL_TEXTURE_2D = 0xDE1;
    public static final int GL_FLAT = 0x1D00, GL_SMOOTH = 0x1D01;

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glCullFace(int mode) {
    }

    public static void glDepthFunc(int func) {
    }

    public static void glDepthMask(boolean flag) {
    }

    public static void glDisable(int cap) {
    }

    public static void glEnable(int cap) {
    }

    public static void glNormal3f(float x, float y, float z) {
    }

    public static void glPopMatrix() {
    }

    /**
     * No matrix stack is kept, so unmatched push and pop calls never raise the stack overflow or
     * underflow errors that OpenGL sets.
     */
    public static void glPushMatrix() {
    }

    public static void glRotated(double angle, double x, double y, double z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glScaled(double x, double y, double z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glShadeModel(int mode) {
    }

    public static void glTranslated(double x, double y, double z) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }
}
