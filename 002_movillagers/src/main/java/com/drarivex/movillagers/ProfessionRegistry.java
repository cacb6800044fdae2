/*
 * Declares seven custom villager professions, the point-of-interest type each one uses as its job
 * site, and a set of hero-of-the-village loot table keys, all under the "movillagers" namespace.
 * Each POI and profession is added to one of two deferred registers, whose suppliers run during
 * registration rather than when this class initialises. The profession predicates therefore call
 * the POI supplier's get() only once registration is underway. Separate ResourceKey constants name
 * each profession by the same path it is registered under. Loot table keys go through a helper
 * that records them in a set and rejects a repeated path.
 */
package com.drarivex.movillagers;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ProfessionRegistry {

	/**
	 * These two registers must stay above the register calls below: static fields initialise top
	 * to bottom, so moving them lower would leave them null when those calls run.
	 */
	public static final DeferredRegister<PoiType> POI = DeferredRegister.create(ForgeRegistries.POI_TYPES, "movillagers");
	public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "movillagers");
	/**
	 * Each key uses the same path as the matching PROFESSIONS.register call, so
	 * UNDERWORLD_EXPLORER_KEY and UNDERWORLD_EXPLORER both resolve to movillagers:emberist.
	 */
	public static final ResourceKey<VillagerProfession> ENGINEER_KEY = createKey("engineer");
	public static final ResourceKey<VillagerProfession> UNDERWORLD_EXPLORER_KEY = createKey("emberist");
	public static final ResourceKey<VillagerProfession> LUMBER_JACK_KEY = createKey("lumber_jack");
	public static final ResourceKey<VillagerProfession> FLORIST_KEY = createKey("florist");
	public static final ResourceKey<VillagerProfession> MINER_KEY = createKey("miner");
	public static final ResourceKey<VillagerProfession> ANCIENT_EXPLORER_KEY = createKey("archeologist");
	public static final ResourceKey<VillagerProfession> OCEAN_EXPLORER_KEY = createKey("tide_master");

	/**
	 * Builds a key in the villager profession registry; "miner" becomes movillagers:miner.
	 */
	static private ResourceKey<VillagerProfession> createKey(String name) {
		return ResourceKey.create(Registries.VILLAGER_PROFESSION, Identifier.fromNamespaceAndPath("movillagers", name));
	}


	/**
	 * Copying every possible state of the block means any variant counts as the job site, not just
	 * the default state. In the PoiType constructor the first 1 is the ticket count, so one
	 * villager can claim each block, and the second 1 is the valid range.
	 */
	public static final Supplier<PoiType> ENGINEER_POI = POI.register("engineer_poi",
			() -> new PoiType(ImmutableSet.copyOf(Blocks.TARGET.getStateDefinition().getPossibleStates()), 1, 1));
	/**
	 * The first predicate picks which POIs count as a held job site and the second which ones can
	 * be acquired; both compare against ENGINEER_POI.get(). The two empty sets are requested items
	 * and secondary POI blocks, and the sound plays when the villager works.
	 */
	public static Supplier<VillagerProfession> ENGINEER = PROFESSIONS.register("engineer",
			() -> new VillagerProfession(Component.translatable("entity.movillagers.villager.engineer"),
					(poiTypeHolder) -> poiTypeHolder.value().equals(ENGINEER_POI.get()),
					(poiTypeHolder) -> poiTypeHolder.value().equals(ENGINEER_POI.get()),
					ImmutableSet.of(), ImmutableSet.of(), SoundEvents.ARROW_HIT));

	/**
	 * A respawn anchor has several charge states; because all of them are copied, an anchor at any
	 * charge level is a valid job site.
	 */
	public static final Supplier<PoiType> UNDERWORLD_EXPLORER_POI = POI.register("emberist_poi",
			() -> new PoiType(ImmutableSet.copyOf(Blocks.RESPAWN_ANCHOR.getStateDefinition().getPossibleStates()), 1, 1));

	public static Supplier<VillagerProfession> UNDERWORLD_EXPLORER = PROFESSIONS.register("emberist",
			() -> new VillagerProfession(Component.translatable("entity.movillagers.villager.emberist"),
					(poiTypeHolder) -> poiTypeHolder.value().equals(UNDERWORLD_EXPLORER_POI.get()),
					(poiTypeHolder) -> poiTypeHolder.value().equals(UNDERWORLD_EXPLORER_POI.get()),
					ImmutableSet.of(), ImmutableSet.of(), SoundEvents.RESPAWN_ANCHOR_CHARGE));

	/**
	 * Every state of the crafting table is copied, so it matches in any of its states.
	 */
	public static final Supplier<PoiType> LUMBER_JACK_POI = POI.register("lumber_jack_poi",
			() -> new PoiType(ImmutableSet.copyOf(Blocks.CRAFTING_TABLE.getStateDefinition().getPossibleStates()), 1, 1));

	public static Supplier<VillagerProfession> LUMBER_JACK = PROFESSIONS.register("lumber_jack",
			() -> new VillagerProfession(Component.translatable("entity.movillagers.villager.lumber_jack"),
					(poiTypeHolder) -> poiTypeHolder.value().equals(LUMBER_JACK_POI.get()),
					(poiTypeHolder) -> poiTypeHolder.value().equals(LUMBER_JACK_POI.get()),
					ImmutableSet.of(), ImmutableSet.of(), SoundEvents.CRAFTER_CRAFT));

	/**
	 * Only the empty pot block is covered, since potted plants are separate blocks with their own
	 * states.
	 */
	public static final Supplier<PoiType> FLORIST_POI = POI.register("florist_poi",
			() -> new PoiType(ImmutableSet.copyOf(Blocks.FLOWER_POT.getStateDefinition().getPossibleStates()), 1, 1));

	public static Supplier<VillagerProfession> FLORIST = PROFESSIONS.register("florist",
			() -> new VillagerProfession(Component.translatable("entity.movillagers.villager.florist"),
					(poiTypeHolder) -> poiTypeHolder.value().equals(FLORIST_POI.get()),
					(poiTypeHolder) -> poiTypeHolder.value().equals(FLORIST_POI.get()),
					ImmutableSet.of(), ImmutableSet.of(), SoundEvents.CROP_PLANTED));

	/**
	 * Furnace states cover facing and lit, so a lit or unlit furnace facing any way qualifies.
	 */
	public static final Supplier<PoiType> MINER_POI = POI.register("miner_poi",
			() -> new PoiType(ImmutableSet.copyOf(Blocks.FURNACE.getStateDefinition().getPossibleStates()), 1, 1));

	public static Supplier<VillagerProfession> MINER = PROFESSIONS.register("miner",
			() -> new VillagerProfession(Component.translatable("entity.movillagers.villager.miner"),
					(poiTypeHolder) -> poiTypeHolder.value().equals(MINER_POI.get()),
					(poiTypeHolder) -> poiTypeHolder.value().equals(MINER_POI.get()),
					ImmutableSet.of(), ImmutableSet.of(), SoundEvents.EXPERIENCE_ORB_PICKUP));

	/**
	 * Suspicious sand states include each dusted stage, and every stage counts as the job site.
	 */
	public static final Supplier<PoiType> ANCIENT_EXPLORER_POI = POI.register("archeologist_poi",
			() -> new PoiType(ImmutableSet.copyOf(Blocks.SUSPICIOUS_SAND.getStateDefinition().getPossibleStates()), 1, 1));

	public static Supplier<VillagerProfession> ANCIENT_EXPLORER = PROFESSIONS.register("archeologist",
			() -> new VillagerProfession(Component.translatable("entity.movillagers.villager.archeologist"),
					(poiTypeHolder) -> poiTypeHolder.value().equals(ANCIENT_EXPLORER_POI.get()),
					(poiTypeHolder) -> poiTypeHolder.value().equals(ANCIENT_EXPLORER_POI.get()),
					ImmutableSet.of(), ImmutableSet.of(), SoundEvents.BRUSH_SAND_COMPLETED));


	/**
	 * Waterlogged and dry conduit states are both included.
	 */
	public static final Supplier<PoiType> OCEAN_EXPLORER_POI = POI.register("tide_master_poi",
			() -> new PoiType(ImmutableSet.copyOf(Blocks.CONDUIT.getStateDefinition().getPossibleStates()), 1, 1));

	public static Supplier<VillagerProfession> OCEAN_EXPLORER = PROFESSIONS.register("tide_master",
			() -> new VillagerProfession(Component.translatable("entity.movillagers.villager.tide_master"),
					(poiTypeHolder) -> poiTypeHolder.value().equals(OCEAN_EXPLORER_POI.get()),
					(poiTypeHolder) -> poiTypeHolder.value().equals(OCEAN_EXPLORER_POI.get()),
					ImmutableSet.of(), ImmutableSet.of(), SoundEvents.CONDUIT_ACTIVATE));

	/**
	 * This set must be declared before the register calls that follow, or it would still be null
	 * when the first loot key is added to it.
	 */
	private static final Set<ResourceKey<LootTable>> LOCATIONS = new HashSet<>();
	/**
	 * The path resolves to movillagers:gameplay/hero_of_the_village/engineer; the other constants
	 * follow the same pattern.
	 */
	static public final ResourceKey<LootTable> VILLAGER_REDSTONE = register("gameplay/hero_of_the_village/engineer");
	public static final ResourceKey<LootTable> VILLAGER_ANCIENT = register("gameplay/hero_of_the_village/ancient");
	public static final ResourceKey<LootTable> VILLAGER_NETHER = register("gameplay/hero_of_the_village/underworld_explorer");
	public static final ResourceKey<LootTable> VILLAGER_FLORIST = register("gameplay/hero_of_the_village/florist");
	public static final ResourceKey<LootTable> VILLAGER_LUMBER = register("gameplay/hero_of_the_village/lumber_jack");
	public static final ResourceKey<LootTable> VILLAGER_MINER = register("gameplay/hero_of_the_village/miner");
	public static final ResourceKey<LootTable> VILLAGER_OCEAN = register("gameplay/hero_of_the_village/ocean_explorer");


	/**
	 * Wraps the path in a loot table key under the mod namespace before the duplicate check.
	 */
	private static ResourceKey<LootTable> register(String path) {
		return register(ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("movillagers", path)));
	}

	private static ResourceKey<LootTable> register(ResourceKey<LootTable> id) {
		// Set.add returns false when the key is already present. A repeated path therefore throws
		// while the class initialises, which surfaces as an ExceptionInInitializerError on first
		// access.
		if (LOCATIONS.add(id)) {
			return id;
		} else {
			throw new IllegalArgumentException(id.identifier() + " is already a registered built-in loot table");
		}
	}
}
