/*
 * Supplies the display name and descriptive text for a biome or creature entry, keyed by the path
 * part of a registry id. A static initializer fills four HashMaps once, during class
 * initialization, through the biome, creature and creatureName helpers; after that the public
 * displayName and description methods only read them. Both public methods reduce the id to a path
 * with pathOf and use the boolean flag to choose the biome or the creature maps. When no entry
 * exists they fall back to generated text: a title-cased form of the path for names, and a generic
 * sentence built around that name for descriptions. Callers need no call order, because all data
 * is stored before either static method can run.
 */
package net.mcreator.se.pda;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Static-only holder: the private constructor blocks instances and final blocks subclasses, so all
 * state lives in the four maps below.
 */
public final class PDAEntryCatalog {
	/**
	 * Biome display names keyed by bare registry path with no namespace, e.g. "kelpforest" to
	 * "Kelp Forest". Only biome() writes here, so every key also has an entry in
	 * BIOME_DESCRIPTIONS. These maps must stay declared above the static block. Static
	 * initializers run in textual order, and a map declared after the block would still be null
	 * when biome() first ran, failing class initialization with a NullPointerException.
	 */
	private static final Map<String, String> BIOME_NAMES = new HashMap<>();
	/**
	 * Biome descriptions under the same keys as BIOME_NAMES; description() generates a sentence
	 * instead when a key is missing or its stored text is blank.
	 */
	private static final Map<String, String> BIOME_DESCRIPTIONS = new HashMap<>();
	/**
	 * Creature display names. Unlike the biome maps, this one can hold keys with no matching
	 * description, because creatureName() writes here alone.
	 */
	private static final Map<String, String> CREATURE_NAMES = new HashMap<>();
	/**
	 * Creature descriptions, written only by creature(). All four maps are plain HashMaps that the
	 * shown code mutates only during class initialization, and the JVM's class-initialization
	 * locking makes those writes visible to every thread that reads them afterwards.
	 */
	private static final Map<String, String> CREATURE_DESCRIPTIONS = new HashMap<>();

	static {
		// Each call stores one key in both biome maps. The order of calls matters only when a key
		// repeats, because HashMap.put replaces the earlier value and the last call wins.
		biome("safeshallows", "Safe Shallows", "A bright, sheltered coral region surrounding the lifepod. Its warm, shallow water supports abundant edible fish, coral growth and relatively few major predators.");
		biome("kelpforest", "Kelp Forest", "A dense creepvine forest growing across rocky seabeds. Stalkers patrol between the vines, while metal salvage and clusters of smaller fish are common.");
		biome("grassyplateaus", "Grassy Plateaus", "Wide red-grass plains broken by stone pillars and cave systems. Reefbacks frequently pass overhead, while sand sharks and biters hunt closer to the seabed.");
		biome("dunes", "Dunes", "A vast expanse of open sand with little natural cover. Valuable resources occur here, but the region is heavily patrolled by large aggressive predators.");
		biome("mushroomforest", "Mushroom Forest", "A forest of enormous mushroom-shaped trees. Its elevated branches shelter many passive species and provide natural cover above the rocky floor.");
		biome("crashzone", "Crash Zone", "The devastated region surrounding the Aurora. Radiation, scattered wreckage and poor visibility make exploration dangerous, and powerful predators patrol the outer hull.");
		biome("grandreef", "Grand Reef", "A deep biome filled with floating anchor pods, blue vegetation and steep rock formations. The open water is beautiful, but several dangerous lifeforms inhabit the area.");
		biome("sparsereef", "Sparse Reef", "A quiet, dimly lit region with scattered rock formations and limited plant life. The biome contains useful resources and comparatively few hostile creatures.");
		// Both spellings of this migration-route key are registered with identical text, so an id
		// with either path resolves to the same name and description. Lookups are exact string
		// matches, and nothing else relates the two keys.
		biome("seatraderspath", "Sea Treader's Path", "A broad migration route crossed by Sea Treader herds. Their heavy footsteps disturb the seabed and expose mineral deposits along the path.");
		biome("seatreaperspath", "Sea Treader's Path", "A broad migration route crossed by Sea Treader herds. Their heavy footsteps disturb the seabed and expose mineral deposits along the path.");
		biome("cragfield", "Crag Field", "A rugged field of dark stone ridges and deep crevices. Vegetation is limited, but the uneven terrain provides shelter for several aggressive species.");
		biome("floatingisland", "Floating Island", "A large landmass held above the ocean by ancient floaters. The island supports dense surface vegetation, caves and traces of former human habitation.");
		biome("mountains", "Mountains", "A deep region of steep underwater peaks and narrow valleys. Rich mineral deposits are present, but the biome is guarded by highly dangerous predators.");
		biome("bulbzone", "Bulb Zone", "A dark volcanic region illuminated by large glowing bulb bushes. Ampeels and bonesharks are common among its caves, arches and scattered thermal vents.");
		biome("underwaterislands", "Underwater Islands", "A collection of floating rock islands suspended by gas-filled organisms. The open spaces contain wreckage and resources, while bonesharks patrol between the islands.");
		biome("mountainisland", "Mountain Island", "A towering island of exposed rock and dense vegetation. Its caves contain resources, while ancient alien structures dominate part of the landscape.");
		biome("bloodkelpzone", "Blood Kelp Zone", "A deep, unsettling trench filled with bloodvines, blood oil and pale vegetation. Visibility is poor and several dangerous predators move between the hanging roots.");
		biome("crater_edge", "Crater Edge", "The outer boundary of the volcanic crater. The seabed drops into extreme depth, natural resources disappear and territorial leviathans discourage further travel.");
		// Same pattern: "jellyshroomcave" and "jellyshroom_cave" are separate keys carrying the
		// same text, so ids written with or without the underscore both find this entry instead of
		// falling back to humanize().
		biome("jellyshroomcave", "Jellyshroom Cave", "A sealed cave ecosystem dominated by giant glowing jellyshrooms. Crabsnakes hide inside the mushrooms, while rare minerals and unusual plants cover the cavern floor.");
		biome("jellyshroom_cave", "Jellyshroom Cave", "A sealed cave ecosystem dominated by giant glowing jellyshrooms. Crabsnakes hide inside the mushrooms, while rare minerals and unusual plants cover the cavern floor.");
		biome("lostriver", "Lost River", "A vast underground river system filled with corrosive green brine, fossil remains and ancient caverns. The region connects several deep biomes beneath the crater.");
		biome("lavazone", "Lava Zones", "An extreme-depth volcanic environment shaped by magma flows and intense heat. Only highly adapted organisms survive among the lava channels and black rock.");
		biome("inactive_lava_zone", "Inactive Lava Zone", "A massive volcanic chamber below the Lost River. Though many flows have cooled, heat, hostile fauna and deep pressure make the region extremely hazardous.");
		biome("lava_lakes", "Lava Lakes", "The deepest active volcanic region of the crater. Open lava, intense heat and powerful predators surround the ancient structures built into the cavern.");
		// From here on, text blocks put the closing delimiter on the content line, so the stored
		// string has no trailing newline. The leading tabs are stripped as incidental indentation,
		// which leaves the same single-line paragraph a plain literal would give.
		biome("arctic_spires", "Arctic Spires", """
		A vast frozen land biome of towering ice formations, exposed rock and deep snow. The region contains valuable minerals and is home to Snow Stalkers, Trivalves and other cold-adapted life. Architect structures and the Arctic Spires Cache are scattered through the ice.""");
		biome("delta_island", "Delta Island", """
		A large rocky island rising above the arctic sea. Copper, crystalline sulfur, diamond, gold and other resources can be found across its slopes, while the Communications Tower and Delta Station provide evidence of human activity.""");
		biome("glacial_basin", "Glacial Basin", """
		A vast frozen inland region dominated by snow, ice and rugged terrain. Rich deposits of copper, diamond, magnetite, quartz and silver lie throughout the basin. The Glacial Forest, caves, Ice Fissures and Phi Excavation Site form major parts of the region.""");
		biome("glacial_bay", "Glacial Bay", """
		A cold coastal region where land meets shallow arctic water. Copper, Fevered Peppers, Ion Cubes, quartz, silver and titanium can be found here. The area serves as an important transition between the frozen surface and the surrounding ocean.""");
		biome("arctic_kelp_forest", "Arctic Kelp Forest", """
		A dense underwater forest of creepvine adapted to the cold waters of 4546B. The biome contains copper, lead, quartz, silver and titanium, as well as creepvine samples and seed clusters. Sea Monkeys and other arctic fauna inhabit the vegetation.""");
		biome("lilypad_islands", "Lilypad Islands", """
		A sprawling underwater region filled with enormous floating lily pads and deep water between them. Gold, silver, quartz, gel sacks, metal salvage and other resources can be found throughout the biome. Glow Whales and other large fauna move between the islands.""");
		biome("purple_vents", "Purple Vents", """
		A volcanic underwater region dominated by towering purple thermal vents. The vents release heat and create pockets of unusual life. Crystalline sulfur, lithium, quartz, salt and metal salvage can be found around the formations.""");
		biome("shallow_twisty_bridges", "Shallow Twisty Bridges", """
		A shallow network of twisting rock formations and narrow passages. The biome contains copper, gold, lead, quartz, silver and titanium, with ribbon plants growing among the rocks. A Drop Pod and scattered technology sites can be found here.""");
		biome("sparse_arctic", "Sparse Arctic", """
		A relatively open arctic ocean biome with sparse terrain and long stretches of cold water. Arctic Rays and Brinewings are among the fauna associated with the region, while copper, quartz, salt, snowballs and titanium can be recovered from the seabed.""");
		biome("thermal_spires", "Thermal Spires", """
		A towering volcanic region where hot vents rise from the seabed. The extreme environment contains copper, diamond, gold, lead, lithium, silver and titanium, with large thermal structures providing shelter for local fauna.""");
		biome("tree_spires", "Tree Spires", """
		A deep arctic biome dominated by enormous tree-like rock formations. The region reaches great depth and contains gold, ion cubes, lithium, quartz, ruby, silver, uranium and other valuable materials. Large Tree Spires and deep fissures provide distinctive landmarks.""");
		biome("twisty_bridges", "Twisty Bridges", """
		A deep maze of enormous twisting rock pillars and bridges. The biome contains copper, lead, quartz, salt, silver, table coral and titanium, while Sanctuary Zero and other Architect technology can be found hidden among the formations.""");
		biome("world_edge", "World Edge", """
		The extreme outer boundary of the playable ocean. The seabed descends into immense depth and natural resources disappear, leaving only open water and the threat of death beyond the safe limits of the world.""");

		// The cave and sub-region entries below go through the same helper and are looked up
		// exactly like the top-level regions. Nothing here links a cave key to its parent region,
		// so a lookup for one never returns the other.
		biome("thermal_spires_caves", "Thermal Spires Caves", """
		A network of caves beneath the Thermal Spires. Heated rock formations and narrow passages create a darker extension of the volcanic biome, with Cryptosuchus and valuable mineral deposits inhabiting the caves.""");
		biome("arctic_kelp_caves", "Arctic Kelp Caves", """
		Cold underwater caves beneath the Arctic Kelp Forest. Copper, gold, quartz, silver, ion cubes and other resources occur among root structures and rock walls, while Sea Monkeys and Crashfish occupy the darker passages.""");
		biome("crystal_caves", "Crystal Caves", """
		A deep cave system filled with enormous crystalline formations. Diamond, kyanite, lithium, magnetite, nickel, ruby, quartz and uranium deposits make the region highly valuable, but its depth and predators make exploration dangerous.""");
		biome("deep_lilypads_cave", "Deep Lilypads Cave", """
		A deep cavern system beneath the Lilypad Islands. The caves contain magnetite, nickel, ruby, silver and uranium deposits along with unusual flora and fauna adapted to the darkness.""");
		biome("deep_purple_vents", "Deep Purple Vents", """
		A deeper continuation of the Purple Vents, where thermal activity continues far below the surface. Crystalline sulfur, gel sacks, ion cubes, lithium, salt and uranium occur around the heated rock.""");
		biome("deep_twisty_bridges", "Deep Twisty Bridges", """
		A deep extension of the Twisty Bridges system. Large crystalline formations and valuable deposits occur among the massive rock structures, with Architect technology hidden in the depths.""");
		biome("fabricator_caverns", "Fabricator Caverns", """
		One of the deepest known cave systems in Sector Zero. Copper, gold, kyanite, nickel, quartz, ribbon plants, silver and titanium occur throughout the cavern, which contains the Fabricator Base.""");
		biome("glacial_connection", "Glacial Connection", """
		A submerged passage connecting the arctic surface regions with deeper underwater areas. Cold vegetation, magnetite, ribbon plants, silver and other resources line the route, alongside traces of Architect construction.""");
		biome("koppa_mining_site", "Koppa Mining Site", """
		A large industrial mining complex buried beneath the volcanic regions. Copper, diamond, gold, ruby, silver and titanium are present alongside mining equipment and abandoned industrial structures.""");
		biome("lilypads_crevice", "Lilypads Crevice", """
		A deep crevice cutting through the Lilypad Islands. Gold, gel sacks, nickel, ruby, silver and titanium occur along the walls, while the remains of Marguerit Maida's base mark the region.""");
		biome("twisty_bridges_caves", "Twisty Bridges Caves", """
		A cave network beneath the Twisty Bridges. The enclosed passages contain copper, gold, silver, crystalline sulfur, table coral and other resources, while hostile fauna can make the narrow tunnels dangerous.""");
		biome("blue_ice_caves", "Blue Ice Caves", """
		Frozen caves carved through the Glacial Basin and lined with blue ice. The caves contain copper, fevered peppers, magnetite, quartz and silver, with Snow Stalker activity nearby.""");
		biome("dark_caves", "Dark Caves", """
		Shadowed cave systems within the Glacial Basin. Limited light, narrow passages and cold terrain make navigation difficult, while copper, magnetite, quartz and silver can be recovered from the walls.""");
		biome("glacial_forest", "Glacial Forest", """
		A frozen forest region within the Glacial Basin. Frost Vase Plants, quartz, copper, titanium and other resources grow among the snow-covered terrain, with the Phi Excavation Site located nearby.""");
		biome("ice_fissure", "Ice Fissure", """
		A deep fracture cutting through the frozen Glacial Basin. Cold mineral-rich walls contain copper, magnetite and silver, while the fissure provides access to deeper sections of the basin.""");
		biome("ice_floes", "Ice Floes", """
		Floating sheets of arctic ice scattered across the surface. The exposed ice provides temporary terrain and technology sites while the freezing ocean continues below.""");
		biome("large_tree_spire", "Large Tree Spire", """
		A colossal individual Tree Spire rising from the deep biome. Its enormous structure creates a distinctive landmark and provides habitat and shelter for deep-water organisms.""");
		biome("lava_geysers", "Lava Geysers", """
		Powerful volcanic vents that periodically erupt superheated material into the surrounding water. The geysers occur across several depths and create dangerous but resource-rich areas.""");
		biome("lilypad_caves", "Lilypad Caves", """
		A cave system beneath the Lilypad Islands containing gel sacks, gold, ribbon plants, titanium and other resources. The enclosed environment supports unusual fauna and provides access to deeper areas.""");
		biome("phi_excavation_site", "Phi Excavation Site", """
		An abandoned Alterra excavation site within the Glacial Basin. The frozen ruins surround the remains of the Frozen Leviathan, making the location both a major archaeological site and a dangerous reminder of past research.""");
		biome("temperate_caves", "Temperate Caves", """
		Warmer cave pockets within the frozen Glacial Basin. Copper, Fevered Peppers, magnetite and silver can be found in the sheltered passages.""");
		biome("tree_spires_fissure", "Tree Spires Fissure", """
		A deep fissure cutting through the Tree Spires. Large mineral deposits, diamonds, gold, lithium, ruby, titanium and uranium can be found along its walls, with technology sites hidden within.""");
		biome("underwater_caves", "Underwater Caves", """
		Submerged caves beneath the Glacial Basin. The passages contain copper, magnetite, ribbon plants and silver and connect the surface environment with the Phi Robotics Center.""");
		biome("glacial_basin_underwater", "Glacial Basin Underwater", """
		An underwater continuation of the Glacial Basin. Cold submerged terrain and cave entrances connect the frozen surface environment with the deeper arctic waters.""");
		biome("outpost_zero", "Outpost Zero", """
		A remote frozen region associated with the remains of an Alterra outpost. Abandoned structures, frozen terrain and scattered equipment reveal the history of human activity in Sector Zero.""");
		biome("west_arctic", "West Arctic", """
		A broad western expanse of cold open water. Sparse terrain and deep channels create a long travel corridor between the western regions of Sector Zero and the surrounding deep ocean.""");
		biome("east_arctic", "East Arctic", """
		A remote eastern expanse of cold ocean forming one of Sector Zero's outer regions. Sparse formations and deep water create a transition toward the harsher waters beyond the main exploration areas.""");

		// Creature entries fill CREATURE_NAMES and CREATURE_DESCRIPTIONS together, keyed like the
		// biome entries by path only. A key may also appear among the biomes without conflict,
		// because the flag passed to displayName or description, not the key, decides which pair
		// of maps is searched.
		creature("ampeel", "Ampeel", "A large eel-like predator capable of producing powerful electrical discharges. It is territorial and uses electricity both defensively and while attacking.");
		creature("biter", "Biter", "A small, highly aggressive carnivore that attacks almost anything entering its territory. Biters often gather in groups around open plains and wreckage.");
		creature("blighter", "Blighter", "A pale relative of the Biter adapted to deeper, darker water. It is fast, aggressive and frequently attacks divers without warning.");
		creature("boneshark", "Boneshark", "A heavily armored predator with a bony head and powerful jaws. It is strongly attracted to vehicles and other moving targets.");
		creature("crabsnake", "Crabsnake", "A long ambush predator that hides inside giant jellyshrooms. It rapidly emerges when prey approaches and retreats back into cover afterward.");
		creature("crabsquid", "Crabsquid", "A large deep-sea predator with strong limbs and advanced sensory organs. Its electromagnetic pulse can temporarily disable nearby electronic equipment.");
		creature("river_prowler", "River Prowler", """
			A serpentine predator native to the Lost River. It moves quickly through the brine-filled caverns and aggressively defends its hunting grounds.""");
		creature("crashfish", "Crashfish", "A defensive cave-dweller that launches itself at threats before exploding. The organism protects the sulfur plant in which it lives.");
		creature("lava_lizard", "Lava Lizard", "A heat-resistant predator from the volcanic depths. Its armored hide sheds cooled rock, and it can spit superheated material at distant targets.");
		creature("mesmer", "Mesmer", "A small predator that uses vivid patterns and neurological influence to draw prey closer. Breaking eye contact is the safest response.");
		creature("sand_shark", "Sand Shark", "A broad predator that burrows beneath loose sand and erupts toward nearby prey. It is common across open plateaus and sandy terrain.");
		creature("warper", "Warper", "A biomechanical hunter created to enforce quarantine. It can teleport itself and nearby targets, and it actively pursues infected organisms.");
		creature("stalker", "Stalker", "A social predator found throughout kelp forests. Stalkers collect metal salvage and may lose teeth while biting it.");
		creature("boomerang", "Boomerang", "A common herbivorous fish named for its curved body. It is edible, easy to catch and occupies many shallow-water environments.");
		creature("lava_boomerang", "Lava Boomerang", "A heat-adapted relative of the Boomerang found in volcanic regions. Its body tolerates temperatures that would kill most shallow-water fish.");
		creature("crimsonray", "Crimson Ray", "A passive ray adapted to the volcanic depths. It glides above lava flows and relies on its heat-resistant body rather than aggression.");
		creature("ghostray", "Ghostray", "A translucent, passive ray found in deep cave systems. Its glowing body allows it to navigate the darkness of the Lost River.");
		creature("cuddlefish", "Cuddlefish", "An intelligent and highly social lifeform with playful behavior. It forms strong bonds and communicates through expressive movement and sounds.");
		creature("eyeye", "Eye Eye", "A small fish dominated by a single large eye. Its excellent vision helps it locate food and avoid danger in dim water.");
		creature("lava_eyeye", "Lava Eye Eye", "A volcanic relative of the Eye Eye. Its large eye remains effective in the red glare and darkness of lava-zone environments.");
		creature("garryfish", "Garryfish", "A small edible fish with a distinctive snout and tail. It is common in shallow ecosystems and generally avoids confrontation.");
		creature("gasopod", "Gasopod", "A large defensive herbivore that releases toxic gas pods when threatened. Keeping distance is advised until the gas disperses.");
		creature("holefish", "Holefish", "A small fish whose ring-shaped body channels water as it swims. It is harmless and serves as prey for larger organisms.");
		creature("hoopfish", "Hoopfish", "A colorful schooling fish with a circular body pattern. It is passive, edible and commonly observed in safer biomes.");
		creature("spinefish", "Spinefish", "A small skeletal-looking fish adapted to deep and low-light environments. Despite its appearance, it poses no threat to divers.");
		creature("hoverfish", "Hoverfish", "A tiny passive fish with broad fins and a friendly appearance. It maneuvers precisely around coral and shallow vegetation.");
		creature("jellyray", "Jellyray", "A graceful, translucent ray that inhabits mushroom forests and deep caves. It is passive and glows softly in dark water.");
		creature("oculus", "Oculus", "A small purple cave fish with an oversized eye. It is well adapted to the dim interior of the Jellyshroom Cave.");
		creature("peeper", "Peeper", "A fast, nutritious fish recognized by its enormous eye. It is one of the most widespread prey species in the crater.");
		creature("rabbit_ray", "Rabbit Ray", "A small passive ray with ear-like fins. It glides close to the seafloor and is commonly found in shallow, peaceful regions.");
		creature("reginald", "Reginald", "A large edible fish with high nutritional value. It favors deeper water and attempts to flee when approached.");
		creature("skyray", "Skyray", "A flying scavenger found around islands and the ocean surface. It circles overhead and avoids direct contact with larger creatures.");
		creature("spadefish", "Spadefish", "A broad-bodied schooling fish common across several mid-depth biomes. It is passive and provides a reliable food source.");
		creature("bleeder", "Bleeder", "A parasitic creature that attaches to exposed skin and drains blood. It should be removed immediately before significant injury occurs.");
		creature("blood_crawler", "Blood Crawler", "A pale cave crawler adapted to the Blood Kelp Zone. It moves across the seabed and attacks nearby living targets.");
		creature("cave_crawler", "Cave Crawler", "A small scavenging arthropod found on islands, wrecks and cave floors. It becomes aggressive when approached.");
		creature("floater", "Floater", "A gas-filled organism that attaches to solid objects and produces strong upward force. Large groups can lift massive rocks from the seabed.");
		creature("lava_larva", "Lava Larva", "A parasitic organism that attaches to vehicles and drains electrical power. It is common in the deepest volcanic biomes.");
		creature("rockgrub", "Rockgrub", "A tiny glowing creature living on cave walls and rocky surfaces. It is harmless and feeds on microscopic material.");
		creature("shuttlebug", "Shuttlebug", "A small bottom-dwelling scavenger that uses long legs to move across uneven terrain. It is harmless and avoids larger animals.");
		creature("ghost_leviathan", "Ghost Leviathan", "A gigantic territorial predator with a translucent body and hammer-shaped head. Adults aggressively defend the crater edge and deep cave systems.");
		creature("reaper_leviathan", "Reaper Leviathan", "A massive echolocating predator equipped with four grasping mandibles. Its roar can be heard well before it begins an attack.");
		creature("reefback_leviathan", "Reefback Leviathan", "A peaceful leviathan carrying an entire miniature ecosystem across its shell. Reefbacks travel slowly in groups through open water.");
		creature("sea_dragon_leviathan", "Sea Dragon Leviathan", "A colossal volcanic predator with extreme strength and heat resistance. It can launch superheated projectiles and attack vehicles directly.");
		creature("sea_emperor", "Sea Emperor Leviathan", """
			An ancient, highly intelligent leviathan capable of telepathic communication. The species possesses a natural resistance central to the planet's ecosystem.""");
		creature("sea_emperor_juvenile", "Juvenile Sea Emperor", """
			A young Sea Emperor released into the open ocean. Juveniles retain advanced intelligence and help distribute the species' unique biological enzyme.""");
		// The key is "sea_trader" while the stored name reads "Sea Treader". Only an id whose path
		// is exactly "sea_trader" reaches this text; any other spelling gets the generated
		// fallbacks.
		creature("sea_trader", "Sea Treader", """
			A towering migratory herbivore that walks across the seabed in herds. Its steps uncover mineral deposits and disturb nutrient-rich sediment.""");
		creature("gargantuan_leviathan", "Gargantuan Leviathan", """
			An organism of extraordinary scale, far exceeding conventional leviathan classifications. Its size, strength and deep-water adaptations make close observation extremely dangerous.""");
		creature("sea_monkey", "Sea Monkey", """
			An intelligent and curious creature that collects tools and loose objects. Its behavior may become cooperative after prolonged observation.""");
		creature("sea_monkey_baby", "Baby Sea Monkey", """
			A juvenile Sea Monkey still developing its dexterity and social behavior. It remains close to safer nesting areas.""");
		creature("pengling", "Pengling", """
			A young, flightless surface bird protected by nearby adults. Penglings are curious but vulnerable away from their colony.""");
		creature("pengwing", "Pengwing", """
			A social amphibious bird that nests along frozen coastlines. Adults defend nearby young and travel efficiently through both water and snow.""");
		creature("brinewing", "Brinewing", """
			A predatory fish that spits freezing brine at prey. The attack can rapidly immobilize small organisms and slow larger targets.""");
		creature("brute_shark", "Brute Shark", """
			A powerful mid-sized predator with a heavily muscled body. It charges prey directly and patrols broad open-water territories.""");
		creature("cryptosuchus", "Cryptosuchus", """
			A loud, territorial predator common around thermal regions. Its roar is intimidating, though it may retreat after a determined counterattack.""");
		creature("noot_fish", "Noot Fish", """
			A small filter-feeding fish with a flexible mouth. It draws in tiny organisms and water while swimming through shallow arctic habitats.""");
		creature("pinnacarid", "Pinnacarid", """
			A passive amphibious creature that rests on ice and swims beneath the surface. It is alert, social and quick to escape danger.""");
		creature("rock_puncher", "Rock Puncher", """
			A heavily armored bottom feeder with massive striking limbs. It breaks rocks to expose food and mineral material.""");
		creature("snow_stalker", "Snow Stalker", """
			A large surface predator covered in insulating fur. It tracks prey across ice and may be distracted by loose fur or offered food.""");
		creature("snow_stalker_baby", "Baby Snow Stalker", """
			A juvenile Snow Stalker that remains near adults and nesting areas. It is playful, curious and less dangerous than a fully grown specimen.""");
		creature("spikey_trap", "Spikey Trap", """
			A stationary ambush predator hidden among vegetation. It extends a long appendage to seize small creatures passing within range.""");
		creature("squidshark", "Squidshark", """
			A large predator combining powerful tentacles with electrical capability. It can seize targets and disrupt nearby equipment.""");
		creature("symbiote", "Symbiote", """
			A small aggressive fish that lives around Titan Holefish. It protects its host and attacks threats entering the shared territory.""");
		creature("arctic_peeper", "Arctic Peeper", """
			A cold-adapted relative of the Peeper. Its large eye and agile body help it survive in icy, low-light water.""");
		creature("arctic_ray", "Arctic Ray", """
			A passive ray adapted to frigid seas. It glides through open water in loose groups and feeds on small organisms.""");
		creature("arrow_ray", "Arrow Ray", """
			A streamlined passive ray named for its pointed body. It travels efficiently through open arctic water.""");
		creature("discus_fish", "Discus Fish", """
			A flat, circular fish adapted for tight maneuvering around plants and rock. It is passive and commonly joins small groups.""");
		creature("eye_jelly", "Eye Jelly", """
			A large drifting jellyfish with a prominent central eye. It emits light and may react defensively when disturbed.""");
		creature("red_feather_fish", "Red Feather Fish", """
			A small fish with decorative feather-like fins. Its coloration provides camouflage among red and orange vegetation.""");
		creature("feather_fish", "Feather Fish", """
			A delicate passive fish whose fins resemble feathers. It moves slowly through sheltered arctic vegetation.""");
		creature("lily_paddler", "Lily Paddler", """
			A deceptive herbivore that produces disorienting visual effects when threatened. It inhabits regions dominated by giant lily pads.""");
		creature("spinner_fish", "Spinner Fish", """
			A small fish that rotates its body while swimming. The unusual motion may confuse predators and improve maneuverability.""");
		creature("titan_holefish", "Titan Holefish", """
			A huge filter feeder that carries a miniature ecosystem around its body. Symbiotes often defend it from nearby threats.""");
		creature("triops", "Triops", """
			A tiny primitive swimmer found in shallow arctic pools and coastal water. It is harmless and feeds near the substrate.""");
		creature("trivalve", "Trivalve", """
			A rare intelligent creature with three shell-like limbs. It is playful, social and capable of bonding with a diver.""");
		creature("chelicerate", "Chelicerate", """
			A massive aggressive predator with four grasping mouthparts. It charges rapidly and dominates large areas of open arctic water.""");
		creature("glow_whale", "Glow Whale", """
			A gentle leviathan-sized filter feeder decorated with bioluminescent patterns. It communicates through low calls and tolerates close observation.""");
		creature("ice_worm", "Ice Worm", """
			A gigantic subterranean predator that senses movement through ice. It erupts from below to attack targets crossing its territory.""");
		creature("ventgarden", "Ventgarden", """
			A colossal stationary leviathan positioned above thermal vents. Its body contains a warm internal ecosystem supporting unique plant life.""");
		creature("shadow_leviathan", "Shadow Leviathan", """
			A gigantic deep-cave predator with a reinforced head and glowing organs. It patrols crystal caverns and attacks vehicles with extreme force.""");
		creature("jetocaris", "Jetocaris", """
			A fast crustacean-like swimmer recorded in open water. Its compact body is built for sudden acceleration and rapid changes of direction.""");
		creature("periscopic_clowncrab", "Periscopic Clowncrab", """
			A colorful seabed scavenger with elevated sensory organs. It surveys its surroundings while remaining close to cover.""");
		creature("cerathecan", "Cerathecan", """
			A locally evolved marine organism protected by a hardened outer structure. The species relies on armor and cautious movement rather than speed.""");
		creature("tongue_thief", "Tongue Thief", """
			An opportunistic parasite with specialized feeding anatomy. It approaches distracted prey and retreats quickly after feeding.""");
		creature("coral_crab", "Coral Crab", """
			A small armored scavenger whose shell resembles local coral. Its camouflage allows it to remain unnoticed on reef surfaces.""");
		creature("deepwing_brooder", "Deepwing Brooder", """
			A deep-water creature with broad fins and strong protective instincts. Adults remain close to breeding grounds and react aggressively to intrusion.""");
		creature("sandspear", "Sandspear", """
			A streamlined ambush hunter that conceals itself near loose sediment. It attacks with a sudden forward burst before returning to the seabed.""");
		creature("halfmoon", "Halfmoon", """
			A crescent-shaped schooling fish with reflective scales. Its body profile helps it turn sharply through dense underwater terrain.""");
		creature("bluemoon", "Bluemoon", """
			A blue bioluminescent relative of the Halfmoon. It favors darker water where its glow is used for recognition and schooling.""");
		creature("hammerhead", "Hammerhead", """
			A broad-headed predator with widely spaced sensory organs. The head shape gives it a wide awareness of movement around the seabed.""");
		creature("waxmoon", "Waxmoon", """
			A pale crescent-shaped fish with a waxy protective coating. It moves in loose schools and avoids larger predators.""");
		creature("bullethead", "Bullethead", """
			A compact fish with a reinforced, pointed skull. It escapes threats through short high-speed bursts.""");
		creature("epicurean", "Epicurean", """
			A selective omnivore that searches reefs for nutrient-rich food. Its advanced senses help it distinguish edible material from dangerous organisms.""");
		creature("foureye", "Foureye", """
			A small fish equipped with four visual organs. Its broad field of view provides early warning against attacks from multiple directions.""");
		creature("houndgar", "Houndgar", """
			An active pack hunter with strong tracking behavior. It follows injured or isolated prey over long distances.""");
		creature("hoverthorn", "Hoverthorn", """
			A defensive floating organism covered in sharp projections. It remains nearly motionless until movement or contact causes it to react.""");
		creature("pneuma", "Pneuma", """
			A soft-bodied drifting species that controls buoyancy through internal gas chambers. It moves with currents and avoids direct conflict.""");
		creature("twin_sitaray", "Twin Sitaray", """
			A paired-wing ray with an unusual symmetrical body. It glides efficiently and communicates through synchronized movement.""");
		creature("shiver_leviathan", "Shiver Leviathan", """
			A massive cold-water predator adapted to freezing environments. Its presence is accompanied by violent movement and rapid temperature changes.""");
		creature("surge_jelly", "Surge Jelly", """
			A drifting jellyfish that stores and releases electrical energy. Its pulses discourage predators and can disrupt nearby equipment.""");
		creature("hycean", "Hycean", """
			A large pelagic organism adapted to long-distance travel through deep water. Its efficient body conserves energy during migration.""");
		creature("marrowbreach", "Marrowbreach", """
			An armored predator with exposed bone-like structures. It uses sudden impacts to break defenses and force prey from shelter.""");
		creature("needler_mango", "Needler Mango", """
			A small tropical-looking species protected by needle-like spines. The spines discourage predators while the animal feeds near vegetation.""");
		creature("nibbler_mango", "Nibbler Mango", """
			A related grazing species that clips soft plant growth with repeated bites. It remains close to dense vegetation for cover.""");
		creature("geordie", "Geordie", """
			A sturdy mid-sized swimmer with strong territorial behavior. It patrols a limited area and challenges unfamiliar creatures.""");
		creature("electric_geordie", "Electric Geordie", """
			An electrically adapted Geordie variant. Conductive organs provide both a defensive shock and an advantage while hunting.""");
		creature("flash_slug", "Flash Slug", """
			A slow seabed organism capable of producing sudden flashes of light. The burst may startle predators or signal nearby members of its species.""");
		creature("water_slug", "Water Slug", """
			A soft-bodied grazer that moves across wet rock and vegetation. It is harmless and feeds on thin layers of organic material.""");
		// The explicit name matters here. Without it, humanize() would turn the key
		// "six_eyes_gargantuan_leviathan" into "six eyes gargantuan leviathan" and then "Six Eyes
		// Gargantuan Leviathan", which differs from the stored "Six-Eyed" form.
		creature("six_eyes_gargantuan_leviathan", "Six-Eyed Gargantuan Leviathan", """
			A colossal leviathan equipped with six eyes for detecting movement across an enormous field of view. Its scale and power place it beyond normal predator classifications.""");
		creature("baby_six_eyes_gargantuan_leviathan", "Baby Six-Eyed Gargantuan Leviathan", """
			A juvenile form of the Six-Eyed Gargantuan Leviathan. Though far smaller than an adult, it already displays exceptional strength and rapid growth.""");
		// Both keys were already registered by creature() above with these same names. HashMap.put
		// replaces each name with an equal string, and creatureName() never touches
		// CREATURE_DESCRIPTIONS, so both entries keep their descriptions. Placing these calls
		// before the creature() calls would give the same final state.
		creatureName("pengling", "Pengling");
		creatureName("pengwing", "Pengwing");
	}

	/**
	 * Private and empty so the class cannot be instantiated; all access goes through the static
	 * methods.
	 */
	private PDAEntryCatalog() {
	}

	/**
	 * Registers a biome under a bare path. The path must match what pathOf() yields for the ids
	 * callers pass, i.e. lowercase with no namespace, or the entry is never found. A repeated path
	 * overwrites both the name and the description.
	 */
	private static void biome(String path, String name, String description) {
		BIOME_NAMES.put(path, name);
		BIOME_DESCRIPTIONS.put(path, description);
	}

	/**
	 * Creature counterpart of biome(). It writes the same path into both creature maps, so a name
	 * and its description always stay paired.
	 */
	private static void creature(String path, String name, String description) {
		CREATURE_NAMES.put(path, name);
		CREATURE_DESCRIPTIONS.put(path, description);
	}

	/**
	 * Sets or replaces only a creature's name. A path registered only this way takes its name from
	 * here but gets the generic fallback from description(), since no description is stored for
	 * it.
	 */
	private static void creatureName(String path, String name) {
		CREATURE_NAMES.put(path, name);
	}

	/**
	 * Returns the human-readable name for a registry id. The boolean selects the biome maps when
	 * true and the creature maps when false, and there is no check that the id belongs to that
	 * kind. Example: ("minecraft:dunes", true) finds "Dunes"; ("minecraft:dunes", false) finds no
	 * creature key and still returns "Dunes", this time from humanize().
	 */
	public static String displayName(String registryId, boolean biome) {
		// The namespace is dropped here, so ids from different namespaces with the same path share
		// one entry: "somemod:stalker" and "stalker" both resolve to the "Stalker" creature.
		String path = pathOf(registryId);
		Map<String, String> names = biome ? BIOME_NAMES : CREATURE_NAMES;
		// getOrDefault evaluates its default argument before the lookup, so humanize() runs on
		// every call and its result is discarded when the key is present. The result is never null
		// or empty, because every stored value is a literal and humanize() always returns a
		// non-empty string.
		return names.getOrDefault(path, humanize(path));
	}

	/**
	 * Returns the stored paragraph for the id, or a one-sentence placeholder that embeds
	 * displayName(), so the result is never null or blank.
	 */
	public static String description(String registryId, boolean biome) {
		String path = pathOf(registryId);
		Map<String, String> descriptions = biome ? BIOME_DESCRIPTIONS : CREATURE_DESCRIPTIONS;
		// Uses get() rather than getOrDefault() because a null here is the signal to build the
		// fallback below.
		String description = descriptions.get(path);
		// String.isBlank treats empty and whitespace-only text as blank, so a stored "" also falls
		// through to the generated sentence instead of being returned.
		if (description != null && !description.isBlank()) {
			return description;
		}
		// displayName() re-parses the id rather than reusing path, reaching the same path, and
		// supplies either the registered or the humanized name. Example: a creature id
		// "minecraft:glow_squid" with no entry yields "Glow Squid is a scanned indigenous
		// lifeform. ..."
		String name = displayName(registryId, biome);
		// The flag picks the wording: biomes are described as regions, and everything else as
		// lifeforms.
		if (biome) {
			return name + " is a recorded environmental region. Additional field observations have not yet been added to this PDA entry.";
		}
		return name + " is a scanned indigenous lifeform. Additional biological observations have not yet been added to this PDA entry.";
	}

	/**
	 * Reduces an id to the lookup key. A parseable id gives its path after the colon, and a
	 * missing namespace defaults per ResourceLocation rules, so "kelpforest" and
	 * "minecraft:kelpforest" both give "kelpforest". When tryParse returns null, for example
	 * because of uppercase letters, sanitize() lowercases the raw text. So "Dunes" becomes "dunes"
	 * and matches, while "Mod:Dunes" becomes "mod_dunes" and matches no key.
	 */
	private static String pathOf(String registryId) {
		ResourceLocation id = ResourceLocation.tryParse(registryId);
		// The fallback keeps the namespace text inside the key, unlike the parsed branch. A
		// namespaced id that fails to parse can therefore match only a key that literally contains
		// that prefix followed by '_'.
		return id == null ? sanitize(registryId) : id.getPath();
	}

	/**
	 * Builds a title-cased label from a key that has no stored name. Underscores become spaces,
	 * then each word gets an uppercase first character and lowercase after it. Example:
	 * "lava_geysers" becomes "lava geysers", then "Lava Geysers". "fish/big_eel" gives "Fish/big
	 * Eel", since '/' does not start a new word.
	 */
	private static String humanize(String value) {
		// Sanitizing again lowercases the text and maps ':' to '_', so a colon also becomes a word
		// break. trim() then removes spaces that came from leading or trailing underscores, e.g.
		// "_eel_" gives "Eel"; a null value arrives here as "unknown" and becomes "Unknown".
		String cleaned = sanitize(value).replace('_', ' ').trim();
		// Empty after trimming means the input was empty or held only underscores and spaces, e.g.
		// "" or "__". A fixed label is returned so callers never get an empty name.
		if (cleaned.isEmpty()) {
			return "Unknown Entry";
		}
		// The output length equals the input length: each character is appended exactly once and
		// only its case changes, so the preset capacity is never exceeded.
		StringBuilder result = new StringBuilder(cleaned.length());
		// Starts true so the first character is capitalized; trim() has already ensured that it is
		// not a space.
		boolean capitalize = true;
		for (int i = 0; i < cleaned.length(); i++) {
			char character = cleaned.charAt(i);
			// Spaces are copied unchanged and re-arm capitalization. Runs of spaces from doubled
			// underscores are kept, so "a__b" becomes "A  B".
			if (character == ' ') {
				result.append(character);
				capitalize = true;
			} else if (capitalize) {
				result.append(Character.toUpperCase(character));
				capitalize = false;
			} else {
				// The remaining characters of each word are forced to lowercase, so only word
				// starts appear in capitals.
				result.append(Character.toLowerCase(character));
			}
		}
		return result.toString();
	}

	/**
	 * Null-tolerant normalizer shared by pathOf() and humanize(). Null becomes "unknown";
	 * otherwise the text is lowercased with Locale.ROOT so the result does not depend on the
	 * default locale, and every ':' becomes '_'. Other characters, including '/', spaces and
	 * digits, pass through untouched.
	 */
	private static String sanitize(String value) {
		return value == null ? "unknown" : value.toLowerCase(Locale.ROOT).replace(':', '_');
	}
}
