// Stand-in for Minecraft's net.minecraft.network.RegistryFriendlyByteBuf: no network here, so it holds nothing.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
