package net.mcreator.se.init;

import net.mcreator.se.client.model.ModelAmpeel;
import net.mcreator.se.client.model.ModelBiter;
import net.mcreator.se.client.model.ModelBladderFish;
import net.mcreator.se.client.model.ModelBleeder;
import net.mcreator.se.client.model.ModelBoomerang;
import net.mcreator.se.client.model.ModelCrabsquid;
import net.mcreator.se.client.model.ModelCrashfish;
import net.mcreator.se.client.model.ModelCuddlefish;
import net.mcreator.se.client.model.ModelEyeye;
import net.mcreator.se.client.model.ModelFloater;
import net.mcreator.se.client.model.ModelGarryfish;
import net.mcreator.se.client.model.ModelHolefish;
import net.mcreator.se.client.model.ModelHoopfish;
import net.mcreator.se.client.model.ModelMesmer;
import net.mcreator.se.client.model.ModelPeeper;
import net.mcreator.se.client.model.ModelPengling;
import net.mcreator.se.client.model.ModelPengwing;
import net.mcreator.se.client.model.ModelRabbitRay;
import net.mcreator.se.client.model.ModelReginald;
import net.mcreator.se.client.model.ModelRiverProwler;
import net.mcreator.se.client.model.ModelSeaEmperor;
import net.mcreator.se.client.model.ModelSeaMonkey;
import net.mcreator.se.client.model.ModelShuttlebug;
import net.mcreator.se.client.model.ModelSkyray;
import net.mcreator.se.client.model.ModelSpadefish;
import net.mcreator.se.client.model.ModelStalker;
import net.mcreator.se.client.model.Modelaurora;
import net.mcreator.se.client.model.Modelcrabsnakehead;
import net.mcreator.se.client.model.Modelcrabsnaketail;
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
import net.mcreator.se.client.model.Modelhoverfish;
import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.Modelsandshark;
import net.mcreator.se.client.model.Modelseamonkeybaby;
import net.mcreator.se.client.model.Modelseamonkeybabyegg;
import net.mcreator.se.client.model.Modelwarper;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Runs only on the client, because layer definitions and model classes exist for rendering alone
 * and a dedicated server has no use for them.
 */
@EventBusSubscriber(Dist.CLIENT)
public class SeModModels {
	/**
	 * Every model whose LAYER_LOCATION is baked by a renderer must be listed here; a missing entry
	 * leaves no definition for that location and the renderer fails to find its layer when
	 * created.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Order of registration carries no meaning; each LAYER_LOCATION must be distinct, since a
		// second definition for the same location conflicts with the first.
		event.registerLayerDefinition(Modelgargyseg1.LAYER_LOCATION, Modelgargyseg1::createBodyLayer);
		event.registerLayerDefinition(ModelFloater.LAYER_LOCATION, ModelFloater::createBodyLayer);
		event.registerLayerDefinition(ModelCrabsquid.LAYER_LOCATION, ModelCrabsquid::createBodyLayer);
		event.registerLayerDefinition(Modelgargantuanleviathan.LAYER_LOCATION, Modelgargantuanleviathan::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg3.LAYER_LOCATION, Modelgargyseg3::createBodyLayer);
		event.registerLayerDefinition(Modelwarper.LAYER_LOCATION, Modelwarper::createBodyLayer);
		event.registerLayerDefinition(ModelCrashfish.LAYER_LOCATION, ModelCrashfish::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg5.LAYER_LOCATION, Modelgargyseg5::createBodyLayer);
		event.registerLayerDefinition(ModelSeaEmperor.LAYER_LOCATION, ModelSeaEmperor::createBodyLayer);
		event.registerLayerDefinition(ModelStalker.LAYER_LOCATION, ModelStalker::createBodyLayer);
		// The segment models listed here are registered one by one because each has its own layer,
		// even where they are drawn as parts of a single body.
		event.registerLayerDefinition(Modelgargysegments.LAYER_LOCATION, Modelgargysegments::createBodyLayer);
		event.registerLayerDefinition(Modelhoverfish.LAYER_LOCATION, Modelhoverfish::createBodyLayer);
		event.registerLayerDefinition(Modelaurora.LAYER_LOCATION, Modelaurora::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg7.LAYER_LOCATION, Modelgargyseg7::createBodyLayer);
		event.registerLayerDefinition(ModelSeaMonkey.LAYER_LOCATION, ModelSeaMonkey::createBodyLayer);
		event.registerLayerDefinition(ModelMesmer.LAYER_LOCATION, ModelMesmer::createBodyLayer);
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
		// The crab snake head and tail are separate layers, so both lines are needed for the full
		// creature to draw.
		event.registerLayerDefinition(Modelcrabsnaketail.LAYER_LOCATION, Modelcrabsnaketail::createBodyLayer);
		event.registerLayerDefinition(Modelcrabsnakehead.LAYER_LOCATION, Modelcrabsnakehead::createBodyLayer);
		event.registerLayerDefinition(ModelPengling.LAYER_LOCATION, ModelPengling::createBodyLayer);
		event.registerLayerDefinition(ModelHoopfish.LAYER_LOCATION, ModelHoopfish::createBodyLayer);
		event.registerLayerDefinition(ModelPeeper.LAYER_LOCATION, ModelPeeper::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg6.LAYER_LOCATION, Modelgargyseg6::createBodyLayer);
		// The ghost leviathan likewise needs head and tail registered as two layers.
		event.registerLayerDefinition(Modelghostleviathantail.LAYER_LOCATION, Modelghostleviathantail::createBodyLayer);
		event.registerLayerDefinition(ModelHolefish.LAYER_LOCATION, ModelHolefish::createBodyLayer);
		event.registerLayerDefinition(Modelsandshark.LAYER_LOCATION, Modelsandshark::createBodyLayer);
		// The egg has its own layer apart from the baby model above, so each needs its own line.
		event.registerLayerDefinition(Modelseamonkeybabyegg.LAYER_LOCATION, Modelseamonkeybabyegg::createBodyLayer);
		event.registerLayerDefinition(Modelgargyseg8.LAYER_LOCATION, Modelgargyseg8::createBodyLayer);
		event.registerLayerDefinition(ModelAmpeel.LAYER_LOCATION, ModelAmpeel::createBodyLayer);
		// The placeholder model is registered like the rest; any renderer that points at its
		// location depends on this line.
		event.registerLayerDefinition(Modelplaceholderse.LAYER_LOCATION, Modelplaceholderse::createBodyLayer);
	}
}
