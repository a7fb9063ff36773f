/*
 * Gives NeoForge a layer definition for each model class imported here, so the game can later bake
 * them into ModelParts. The one handler runs when EntityRenderersEvent.RegisterLayerDefinitions is
 * posted. It pairs every class's static LAYER_LOCATION with a method reference to its static
 * createBodyLayer. The class keeps no state of its own, and the event collects the pairs. Because
 * each reference is only a supplier, no geometry is built while the handler runs; the game calls
 * the suppliers when it loads its entity model set.
 */
package net.mcreator.se.init;

import net.mcreator.se.client.model.ModelAmpeel;
import net.mcreator.se.client.model.ModelArcticPeeper;
import net.mcreator.se.client.model.ModelArcticRay;
import net.mcreator.se.client.model.ModelArrowRay;
import net.mcreator.se.client.model.ModelBiter;
import net.mcreator.se.client.model.ModelBladderFish;
import net.mcreator.se.client.model.ModelBleeder;
import net.mcreator.se.client.model.ModelBloodCrawler;
import net.mcreator.se.client.model.ModelBoneshark;
import net.mcreator.se.client.model.ModelBoomerang;
import net.mcreator.se.client.model.ModelBrinewing;
import net.mcreator.se.client.model.ModelBruteshark;
import net.mcreator.se.client.model.ModelCaveCrawler;
import net.mcreator.se.client.model.ModelCerathecan;
import net.mcreator.se.client.model.ModelChelicerate;
import net.mcreator.se.client.model.ModelCrabsquid;
import net.mcreator.se.client.model.ModelCrashfish;
import net.mcreator.se.client.model.ModelCryptosuchus;
import net.mcreator.se.client.model.ModelCuddlefish;
import net.mcreator.se.client.model.ModelDiscusfish;
import net.mcreator.se.client.model.ModelEyeJelly;
import net.mcreator.se.client.model.ModelEyeye;
import net.mcreator.se.client.model.ModelFloater;
import net.mcreator.se.client.model.ModelGarryfish;
import net.mcreator.se.client.model.ModelGlowWhale;
import net.mcreator.se.client.model.ModelHolefish;
import net.mcreator.se.client.model.ModelHoopfish;
import net.mcreator.se.client.model.ModelIceWorm;
import net.mcreator.se.client.model.ModelJellyray;
import net.mcreator.se.client.model.ModelJetocaris;
import net.mcreator.se.client.model.ModelLavaLarva;
import net.mcreator.se.client.model.ModelLavaLizard;
import net.mcreator.se.client.model.ModelLilyPaddler;
import net.mcreator.se.client.model.ModelMarrowhead;
import net.mcreator.se.client.model.ModelMesmer;
import net.mcreator.se.client.model.ModelNeptune;
import net.mcreator.se.client.model.ModelNootfish;
import net.mcreator.se.client.model.ModelOculus;
import net.mcreator.se.client.model.ModelPeeper;
import net.mcreator.se.client.model.ModelPengling;
import net.mcreator.se.client.model.ModelPengwing;
import net.mcreator.se.client.model.ModelPeriscopicClownCrab;
import net.mcreator.se.client.model.ModelPinnacarid;
import net.mcreator.se.client.model.ModelQuarantinePlatformCheck;
import net.mcreator.se.client.model.ModelRabbitRay;
import net.mcreator.se.client.model.ModelReginald;
import net.mcreator.se.client.model.ModelRiverProwler;
import net.mcreator.se.client.model.ModelRockgrub;
import net.mcreator.se.client.model.ModelSeaDragon;
import net.mcreator.se.client.model.ModelSeaEmperor;
import net.mcreator.se.client.model.ModelSeaMonkey;
import net.mcreator.se.client.model.ModelSeaTrader;
import net.mcreator.se.client.model.ModelShadowLeviathan;
import net.mcreator.se.client.model.ModelShuttlebug;
import net.mcreator.se.client.model.ModelSkyray;
import net.mcreator.se.client.model.ModelSnowStalker;
import net.mcreator.se.client.model.ModelSnowStalkerBaby;
import net.mcreator.se.client.model.ModelSnowfox;
import net.mcreator.se.client.model.ModelSpadefish;
import net.mcreator.se.client.model.ModelSpiderRobot;
import net.mcreator.se.client.model.ModelSpikeyTrap;
import net.mcreator.se.client.model.ModelSpinnerfish;
import net.mcreator.se.client.model.ModelStalker;
import net.mcreator.se.client.model.ModelThermalLily;
import net.mcreator.se.client.model.ModelTitanHolefish;
import net.mcreator.se.client.model.ModelTriops;
import net.mcreator.se.client.model.ModelVentgarden;
import net.mcreator.se.client.model.ModelWaterproofLocker;
import net.mcreator.se.client.model.Modelaurora;
import net.mcreator.se.client.model.Modelbullethead;
import net.mcreator.se.client.model.Modelcollectorleviathan;
import net.mcreator.se.client.model.Modelcrabsnakehead;
import net.mcreator.se.client.model.Modelcrabsnaketail;
import net.mcreator.se.client.model.Modelenergypillarbase;
import net.mcreator.se.client.model.Modelenzyme;
import net.mcreator.se.client.model.Modelfeatherfish;
import net.mcreator.se.client.model.Modelflashslug;
import net.mcreator.se.client.model.Modelfoureyes;
import net.mcreator.se.client.model.Modelgargantuanleviathan;
import net.mcreator.se.client.model.Modelgargyhead;
import net.mcreator.se.client.model.Modelgargyseg1;
import net.mcreator.se.client.model.Modelgargyseg2;
import net.mcreator.se.client.model.Modelgargyseg3;
import net.mcreator.se.client.model.Modelgargyseg4;
import net.mcreator.se.client.model.Modelgargyseg5;
import net.mcreator.se.client.model.Modelgargyseg6;
import net.mcreator.se.client.model.Modelgargyseg7;
import net.mcreator.se.client.model.Modelgargyseg8;
import net.mcreator.se.client.model.Modelgargysegments;
import net.mcreator.se.client.model.Modelgasopod;
import net.mcreator.se.client.model.Modelghostleviathanhead;
import net.mcreator.se.client.model.Modelghostleviathantail;
import net.mcreator.se.client.model.Modelghostray;
import net.mcreator.se.client.model.Modelhologramarchitecticon;
import net.mcreator.se.client.model.Modelhoverfish;
import net.mcreator.se.client.model.Modelkhaaraarmorrender;
import net.mcreator.se.client.model.Modelmarguerit;
import net.mcreator.se.client.model.Modelneedlermango;
import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.Modelprawn;
import net.mcreator.se.client.model.Modelprawnstory;
import net.mcreator.se.client.model.Modelreaper;
import net.mcreator.se.client.model.Modelreapersegments;
import net.mcreator.se.client.model.Modelreefbackleviathan;
import net.mcreator.se.client.model.Modelrockpunsher;
import net.mcreator.se.client.model.Modelsanctuaryzero;
import net.mcreator.se.client.model.Modelsandshark;
import net.mcreator.se.client.model.Modelseamonkeybaby;
import net.mcreator.se.client.model.Modelseamonkeybabyegg;
import net.mcreator.se.client.model.Modelseamoth;
import net.mcreator.se.client.model.Modelsixeyesgargantuanleviathan;
import net.mcreator.se.client.model.Modelsixeyesgargantuanleviathansegments;
import net.mcreator.se.client.model.Modelsunbeamcutscene;
import net.mcreator.se.client.model.Modeltwinsitaray;
import net.mcreator.se.client.model.Modelwarper;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Restricting the subscriber to Dist.CLIENT keeps this class from being scanned and loaded on a
 * dedicated server, where the rendering classes it uses do not exist. Those are the client-only
 * rendering event and the client model package.
 */
@EventBusSubscriber(Dist.CLIENT)
public class SeModModels {
	/**
	 * Each call records one location-to-supplier pair. A model class whose LAYER_LOCATION is not
	 * registered here gets no definition, and baking that location through vanilla's
	 * EntityModelSet then throws an IllegalArgumentException. Adding a model takes an import plus
	 * one call in this method. The class must offer a static LAYER_LOCATION and a static
	 * no-argument createBodyLayer that returns a LayerDefinition, or the method reference will not
	 * compile.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The order of calls does not change lookup, because each supplier is found by its own
		// location, so new lines can go anywhere. Modelgargyseg1 to Modelgargyseg8, Modelgargyhead
		// and Modelgargysegments are separate classes spread through this list. Each has its own
		// LAYER_LOCATION and needs its own call, and removing one line leaves only that class
		// without a definition.
		event.registerLayerDefinition(Modelgargyseg1.LAYER_LOCATION, Modelgargyseg1::createBodyLayer);
		// The supplier can run again whenever resources reload and the model set is rebuilt. So
		// createBodyLayer has to return a fresh definition each time rather than rely on anything
		// left from an earlier call.
		event.registerLayerDefinition(ModelFloater.LAYER_LOCATION, ModelFloater::createBodyLayer);
		// Worked path, using ModelCrabsquid: the pair (ModelCrabsquid.LAYER_LOCATION,
		// ModelCrabsquid::createBodyLayer) is stored now. When the model set loads, the supplier
		// returns a LayerDefinition. A renderer that later bakes ModelCrabsquid.LAYER_LOCATION
		// receives a ModelPart built from that definition.
		event.registerLayerDefinition(ModelCrabsquid.LAYER_LOCATION, ModelCrabsquid::createBodyLayer);
		// Modelgargantuanleviathan and Modelsixeyesgargantuanleviathan are distinct classes with
		// separate calls. An exception thrown inside any createBodyLayer shows up when the model
		// set loads, not during this handler, since nothing is invoked here.
		event.registerLayerDefinition(Modelgargantuanleviathan.LAYER_LOCATION, Modelgargantuanleviathan::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg3.LAYER_LOCATION, Modelgargyseg3::createBodyLayer);
		event.registerLayerDefinition(Modelwarper.LAYER_LOCATION, Modelwarper::createBodyLayer);
		event.registerLayerDefinition(ModelCrashfish.LAYER_LOCATION, ModelCrashfish::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg5.LAYER_LOCATION, Modelgargyseg5::createBodyLayer);
		event.registerLayerDefinition(ModelSeaEmperor.LAYER_LOCATION, ModelSeaEmperor::createBodyLayer);
		event.registerLayerDefinition(ModelStalker.LAYER_LOCATION, ModelStalker::createBodyLayer);
		// Modelgargysegments is registered apart from the numbered Modelgargyseg classes. It has
		// its own location, so covering the numbered ones does not cover it.
		event.registerLayerDefinition(Modelgargysegments.LAYER_LOCATION, Modelgargysegments::createBodyLayer);
		event.registerLayerDefinition(Modelhoverfish.LAYER_LOCATION, Modelhoverfish::createBodyLayer);
		event.registerLayerDefinition(Modelaurora.LAYER_LOCATION, Modelaurora::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg7.LAYER_LOCATION, Modelgargyseg7::createBodyLayer);
		// ModelSeaMonkey, Modelseamonkeybaby and Modelseamonkeybabyegg are three classes
		// registered by three separate calls. A definition exists for each only if its own call
		// runs.
		event.registerLayerDefinition(ModelSeaMonkey.LAYER_LOCATION, ModelSeaMonkey::createBodyLayer);
		event.registerLayerDefinition(ModelMesmer.LAYER_LOCATION, ModelMesmer::createBodyLayer);
		// Modelghostleviathanhead and Modelghostleviathantail are registered by separate calls,
		// and a definition for one does not supply the other.
		event.registerLayerDefinition(Modelghostleviathanhead.LAYER_LOCATION, Modelghostleviathanhead::createBodyLayer);
		event.registerLayerDefinition(ModelSkyray.LAYER_LOCATION, ModelSkyray::createBodyLayer);
		event.registerLayerDefinition(ModelBladderFish.LAYER_LOCATION, ModelBladderFish::createBodyLayer);
		event.registerLayerDefinition(ModelSpadefish.LAYER_LOCATION, ModelSpadefish::createBodyLayer);
		event.registerLayerDefinition(ModelBoomerang.LAYER_LOCATION, ModelBoomerang::createBodyLayer);
		event.registerLayerDefinition(ModelGarryfish.LAYER_LOCATION, ModelGarryfish::createBodyLayer);
		event.registerLayerDefinition(Modelgasopod.LAYER_LOCATION, Modelgasopod::createBodyLayer);
		event.registerLayerDefinition(Modelgargyhead.LAYER_LOCATION, Modelgargyhead::createBodyLayer);
		event.registerLayerDefinition(ModelBleeder.LAYER_LOCATION, ModelBleeder::createBodyLayer);
		event.registerLayerDefinition(ModelPengwing.LAYER_LOCATION, ModelPengwing::createBodyLayer);
		event.registerLayerDefinition(ModelRabbitRay.LAYER_LOCATION, ModelRabbitRay::createBodyLayer);
		event.registerLayerDefinition(Modelseamonkeybaby.LAYER_LOCATION, Modelseamonkeybaby::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg2.LAYER_LOCATION, Modelgargyseg2::createBodyLayer);
		event.registerLayerDefinition(ModelReginald.LAYER_LOCATION, ModelReginald::createBodyLayer);
		event.registerLayerDefinition(ModelEyeye.LAYER_LOCATION, ModelEyeye::createBodyLayer);
		event.registerLayerDefinition(ModelCuddlefish.LAYER_LOCATION, ModelCuddlefish::createBodyLayer);
		event.registerLayerDefinition(ModelRiverProwler.LAYER_LOCATION, ModelRiverProwler::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg4.LAYER_LOCATION, Modelgargyseg4::createBodyLayer);
		event.registerLayerDefinition(ModelBiter.LAYER_LOCATION, ModelBiter::createBodyLayer);
		event.registerLayerDefinition(ModelShuttlebug.LAYER_LOCATION, ModelShuttlebug::createBodyLayer);
		// Modelcrabsnaketail is registered before Modelcrabsnakehead. As with every pair here, the
		// order is irrelevant because the two have different locations.
		event.registerLayerDefinition(Modelcrabsnaketail.LAYER_LOCATION, Modelcrabsnaketail::createBodyLayer);
		event.registerLayerDefinition(Modelcrabsnakehead.LAYER_LOCATION, Modelcrabsnakehead::createBodyLayer);
		event.registerLayerDefinition(ModelPengling.LAYER_LOCATION, ModelPengling::createBodyLayer);
		event.registerLayerDefinition(ModelHoopfish.LAYER_LOCATION, ModelHoopfish::createBodyLayer);
		event.registerLayerDefinition(ModelPeeper.LAYER_LOCATION, ModelPeeper::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg6.LAYER_LOCATION, Modelgargyseg6::createBodyLayer);
		event.registerLayerDefinition(Modelghostleviathantail.LAYER_LOCATION, Modelghostleviathantail::createBodyLayer);
		// ModelHolefish and ModelTitanHolefish are separate classes, each with a call of its own.
		event.registerLayerDefinition(ModelHolefish.LAYER_LOCATION, ModelHolefish::createBodyLayer);
		event.registerLayerDefinition(Modelsandshark.LAYER_LOCATION, Modelsandshark::createBodyLayer);
		event.registerLayerDefinition(Modelseamonkeybabyegg.LAYER_LOCATION, Modelseamonkeybabyegg::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg8.LAYER_LOCATION, Modelgargyseg8::createBodyLayer);
		// From here to ModelWaterproofLocker the calls run in case-sensitive alphabetical order of
		// class name, which is why ModelSnowStalkerBaby comes before ModelSnowfox. Keeping that
		// order makes a missing or doubled entry easy to spot.
		event.registerLayerDefinition(ModelAmpeel.LAYER_LOCATION, ModelAmpeel::createBodyLayer);
		event.registerLayerDefinition(ModelArcticPeeper.LAYER_LOCATION, ModelArcticPeeper::createBodyLayer);
		event.registerLayerDefinition(ModelArcticRay.LAYER_LOCATION, ModelArcticRay::createBodyLayer);
		event.registerLayerDefinition(ModelArrowRay.LAYER_LOCATION, ModelArrowRay::createBodyLayer);
		event.registerLayerDefinition(ModelBloodCrawler.LAYER_LOCATION, ModelBloodCrawler::createBodyLayer);
		event.registerLayerDefinition(ModelBoneshark.LAYER_LOCATION, ModelBoneshark::createBodyLayer);
		event.registerLayerDefinition(ModelBrinewing.LAYER_LOCATION, ModelBrinewing::createBodyLayer);
		event.registerLayerDefinition(ModelBruteshark.LAYER_LOCATION, ModelBruteshark::createBodyLayer);
		event.registerLayerDefinition(ModelCaveCrawler.LAYER_LOCATION, ModelCaveCrawler::createBodyLayer);
		event.registerLayerDefinition(ModelCerathecan.LAYER_LOCATION, ModelCerathecan::createBodyLayer);
		event.registerLayerDefinition(ModelChelicerate.LAYER_LOCATION, ModelChelicerate::createBodyLayer);
		event.registerLayerDefinition(ModelCryptosuchus.LAYER_LOCATION, ModelCryptosuchus::createBodyLayer);
		event.registerLayerDefinition(ModelDiscusfish.LAYER_LOCATION, ModelDiscusfish::createBodyLayer);
		event.registerLayerDefinition(ModelEyeJelly.LAYER_LOCATION, ModelEyeJelly::createBodyLayer);
		event.registerLayerDefinition(ModelGlowWhale.LAYER_LOCATION, ModelGlowWhale::createBodyLayer);
		event.registerLayerDefinition(ModelIceWorm.LAYER_LOCATION, ModelIceWorm::createBodyLayer);
		event.registerLayerDefinition(ModelJellyray.LAYER_LOCATION, ModelJellyray::createBodyLayer);
		event.registerLayerDefinition(ModelJetocaris.LAYER_LOCATION, ModelJetocaris::createBodyLayer);
		event.registerLayerDefinition(ModelLavaLarva.LAYER_LOCATION, ModelLavaLarva::createBodyLayer);
		event.registerLayerDefinition(ModelLavaLizard.LAYER_LOCATION, ModelLavaLizard::createBodyLayer);
		event.registerLayerDefinition(ModelLilyPaddler.LAYER_LOCATION, ModelLilyPaddler::createBodyLayer);
		event.registerLayerDefinition(ModelMarrowhead.LAYER_LOCATION, ModelMarrowhead::createBodyLayer);
		event.registerLayerDefinition(ModelNeptune.LAYER_LOCATION, ModelNeptune::createBodyLayer);
		event.registerLayerDefinition(ModelNootfish.LAYER_LOCATION, ModelNootfish::createBodyLayer);
		event.registerLayerDefinition(ModelOculus.LAYER_LOCATION, ModelOculus::createBodyLayer);
		event.registerLayerDefinition(ModelPeriscopicClownCrab.LAYER_LOCATION, ModelPeriscopicClownCrab::createBodyLayer);
		event.registerLayerDefinition(ModelPinnacarid.LAYER_LOCATION, ModelPinnacarid::createBodyLayer);
		event.registerLayerDefinition(ModelQuarantinePlatformCheck.LAYER_LOCATION, ModelQuarantinePlatformCheck::createBodyLayer);
		event.registerLayerDefinition(ModelRockgrub.LAYER_LOCATION, ModelRockgrub::createBodyLayer);
		event.registerLayerDefinition(ModelSeaDragon.LAYER_LOCATION, ModelSeaDragon::createBodyLayer);
		event.registerLayerDefinition(ModelSeaTrader.LAYER_LOCATION, ModelSeaTrader::createBodyLayer);
		event.registerLayerDefinition(ModelShadowLeviathan.LAYER_LOCATION, ModelShadowLeviathan::createBodyLayer);
		event.registerLayerDefinition(ModelSnowStalker.LAYER_LOCATION, ModelSnowStalker::createBodyLayer);
		// ModelSnowStalkerBaby is a separate class from ModelSnowStalker and needs this call of
		// its own.
		event.registerLayerDefinition(ModelSnowStalkerBaby.LAYER_LOCATION, ModelSnowStalkerBaby::createBodyLayer);
		event.registerLayerDefinition(ModelSnowfox.LAYER_LOCATION, ModelSnowfox::createBodyLayer);
		event.registerLayerDefinition(ModelSpiderRobot.LAYER_LOCATION, ModelSpiderRobot::createBodyLayer);
		event.registerLayerDefinition(ModelSpikeyTrap.LAYER_LOCATION, ModelSpikeyTrap::createBodyLayer);
		event.registerLayerDefinition(ModelSpinnerfish.LAYER_LOCATION, ModelSpinnerfish::createBodyLayer);
		event.registerLayerDefinition(ModelThermalLily.LAYER_LOCATION, ModelThermalLily::createBodyLayer);
		event.registerLayerDefinition(ModelTitanHolefish.LAYER_LOCATION, ModelTitanHolefish::createBodyLayer);
		event.registerLayerDefinition(ModelTriops.LAYER_LOCATION, ModelTriops::createBodyLayer);
		event.registerLayerDefinition(ModelVentgarden.LAYER_LOCATION, ModelVentgarden::createBodyLayer);
		event.registerLayerDefinition(ModelWaterproofLocker.LAYER_LOCATION, ModelWaterproofLocker::createBodyLayer);
		// The class names that start with a lowercase letter after Model follow, mostly in
		// alphabetical order. Modelseamoth and Modelplaceholderse sit out of that order, which
		// does no harm since lookup does not use order.
		event.registerLayerDefinition(Modelbullethead.LAYER_LOCATION, Modelbullethead::createBodyLayer);
		event.registerLayerDefinition(Modelcollectorleviathan.LAYER_LOCATION, Modelcollectorleviathan::createBodyLayer);
		event.registerLayerDefinition(Modelenergypillarbase.LAYER_LOCATION, Modelenergypillarbase::createBodyLayer);
		event.registerLayerDefinition(Modelenzyme.LAYER_LOCATION, Modelenzyme::createBodyLayer);
		event.registerLayerDefinition(Modelfeatherfish.LAYER_LOCATION, Modelfeatherfish::createBodyLayer);
		event.registerLayerDefinition(Modelflashslug.LAYER_LOCATION, Modelflashslug::createBodyLayer);
		event.registerLayerDefinition(Modelfoureyes.LAYER_LOCATION, Modelfoureyes::createBodyLayer);
		event.registerLayerDefinition(Modelghostray.LAYER_LOCATION, Modelghostray::createBodyLayer);
		event.registerLayerDefinition(Modelhologramarchitecticon.LAYER_LOCATION, Modelhologramarchitecticon::createBodyLayer);
		event.registerLayerDefinition(Modelkhaaraarmorrender.LAYER_LOCATION, Modelkhaaraarmorrender::createBodyLayer);
		event.registerLayerDefinition(Modelmarguerit.LAYER_LOCATION, Modelmarguerit::createBodyLayer);
		event.registerLayerDefinition(Modelneedlermango.LAYER_LOCATION, Modelneedlermango::createBodyLayer);
		event.registerLayerDefinition(Modelprawn.LAYER_LOCATION, Modelprawn::createBodyLayer);
		// Modelprawnstory has a location separate from Modelprawn, so both are registered.
		event.registerLayerDefinition(Modelprawnstory.LAYER_LOCATION, Modelprawnstory::createBodyLayer);
		event.registerLayerDefinition(Modelreaper.LAYER_LOCATION, Modelreaper::createBodyLayer);
		// Modelreapersegments is registered apart from Modelreaper, and each supplies its own
		// definition.
		event.registerLayerDefinition(Modelreapersegments.LAYER_LOCATION, Modelreapersegments::createBodyLayer);
		event.registerLayerDefinition(Modelreefbackleviathan.LAYER_LOCATION, Modelreefbackleviathan::createBodyLayer);
		event.registerLayerDefinition(Modelrockpunsher.LAYER_LOCATION, Modelrockpunsher::createBodyLayer);
		event.registerLayerDefinition(Modelsanctuaryzero.LAYER_LOCATION, Modelsanctuaryzero::createBodyLayer);
		event.registerLayerDefinition(Modelsixeyesgargantuanleviathan.LAYER_LOCATION, Modelsixeyesgargantuanleviathan::createBodyLayer);
		// Modelsixeyesgargantuanleviathansegments follows Modelsixeyesgargantuanleviathan. Both
		// need a call because their locations differ.
		event.registerLayerDefinition(Modelsixeyesgargantuanleviathansegments.LAYER_LOCATION, Modelsixeyesgargantuanleviathansegments::createBodyLayer);
		event.registerLayerDefinition(Modelseamoth.LAYER_LOCATION, Modelseamoth::createBodyLayer);
		event.registerLayerDefinition(Modelsunbeamcutscene.LAYER_LOCATION, Modelsunbeamcutscene::createBodyLayer);
		event.registerLayerDefinition(Modeltwinsitaray.LAYER_LOCATION, Modeltwinsitaray::createBodyLayer);
		// The handler returns nothing and keeps nothing after this last call, because everything
		// it did is held by the event. A model added later must be registered inside this method
		// to be seen.
		event.registerLayerDefinition(Modelplaceholderse.LAYER_LOCATION, Modelplaceholderse::createBodyLayer);
	}
}
