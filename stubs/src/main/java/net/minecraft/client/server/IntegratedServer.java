// Stand-in for Minecraft's net.minecraft.client.server.IntegratedServer: the singleplayer server in the client's process.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
}
