/*
 * Defines the PDAData attachment and registers it under se:pda_data when the attachment type
 * registry fires. Each holder starts from PDAData.empty(), is saved through PDAData.CODEC, is
 * copied over on death, and is synced with PDAData.STREAM_CODEC. PDA_DATA hands out the same
 * instance that gets registered.
 */
package net.mcreator.se.init;

import java.util.function.Supplier;

import net.mcreator.se.pda.PDAData;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "se")
public final class SeModAttachments {
	private static final AttachmentType<PDAData> PDA_DATA_VALUE = AttachmentType.builder(PDAData::empty)
			.serialize(PDAData.CODEC)
			.sync((holder, receivingPlayer) -> holder == receivingPlayer, PDAData.STREAM_CODEC)
			.copyOnDeath()
			.build();
	public static final Supplier<AttachmentType<PDAData>> PDA_DATA = () -> PDA_DATA_VALUE;

	private SeModAttachments() {
	}

	@SubscribeEvent
	public static void registerAttachments(RegisterEvent event) {
		event.register(
				NeoForgeRegistries.Keys.ATTACHMENT_TYPES,
				registry -> registry.register(ResourceLocation.fromNamespaceAndPath("se", "pda_data"), PDA_DATA_VALUE)
		);
	}
}
