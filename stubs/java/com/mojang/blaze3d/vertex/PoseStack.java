// Stand-in for Minecraft's renderer (stubs/): the drawing transform; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
