/*
 * Draws a custom container screen for the PrawnInvMenu entirely from flat `fill` rectangles and
 * text instead of a texture, and suppresses the default labels. `renderBg` runs a fixed sequence
 * of section painters (grid, frame, header, upgrades, power, inventory, corner brackets, hover
 * box), each placing shapes at pixel offsets from `leftPos`/`topPos`. The power readout is
 * computed on every frame from the item in menu slot 3. Escape closes the container directly.
 */
package net.mcreator.se.client.gui;

import net.mcreator.se.init.SeModItems;
import net.mcreator.se.init.SeModScreens;
import net.mcreator.se.world.inventory.PrawnInvMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The screen also implements `SeModScreens.ScreenAccessor`, so outside code can push element state
 * into it through `updateMenuState`.
 */
public class PrawnInvScreen extends AbstractContainerScreen<PrawnInvMenu> implements SeModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	// ----------------------------------------------------------------
	// 颜色常量（ARGB，供 fill 直接使用）
	// ----------------------------------------------------------------
	private static final int BG = 0xF20A2026;           // 面板底色（近黑）
	private static final int PANEL = 0xE6123037;         // 内层底色（稍浅）
	private static final int SLOT_BG = 0xE80A1B21;       // 槽位底色
	private static final int CYAN = 0xFF4DE7F5;          // 主 accent（青色）
	private static final int CYAN_BRIGHT = 0xFFB8FBFF;       // 亮 accent（标题、上方角括号）
	private static final int CYAN_DIM = 0xFF267D88;       // 暗 accent（边框）
	private static final int CYAN_DARK = 0xFF174A52;       // 极暗 accent
	private static final int WHITE = 0xFFF0FFFF;       // 白色
	private static final int GREEN = 0xFF42F5A7;       // 电量正常
	private static final int SEPARATOR = 0xFF103940;       // Section 分隔线

	public PrawnInvScreen(PrawnInvMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every offset used in the draw methods assumes this 176×166 panel. Changing these values
		// moves the edges, but the fixed section offsets will not move with them.
		this.imageWidth = 176;
		this.imageHeight = 166;
		this.titleLabelX = 0;
		this.titleLabelY = 0;
		this.inventoryLabelX = 0;
		this.inventoryLabelY = 0;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind the screen first; `super.render` then draws the container; the
		// tooltip comes last so it sits on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	// ----------------------------------------------------------------
	// 背景渲染
	// ----------------------------------------------------------------
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Every section painter takes these two values and adds its own offsets. Each later `fill`
		// paints over the earlier ones, so the call order below decides what is visible.
		int lx = this.leftPos;
		int ty = this.topPos;

		// ── 1. 外围阴影 + 底色 + 内层底色 ───────────────────────────
		guiGraphics.fill(lx - 5, ty - 5, lx + imageWidth + 5, ty + imageHeight + 5, 0xAA000000);
		guiGraphics.fill(lx, ty, lx + imageWidth, ty + imageHeight, BG);
		guiGraphics.fill(lx + 3, ty + 3, lx + imageWidth - 3, ty + imageHeight - 3, PANEL);

		// ── 2. 科技格纹（极淡，只做纹理感）───────────────────────────
		drawTechGrid(guiGraphics, lx, ty);

		// ── 3. 外层边框 ────────────────────────────────────────────
		drawOuterFrame(guiGraphics, lx, ty);

		// ── 4. Section: Header（顶部机身名）─────────────────────────
		drawHeader(guiGraphics, lx, ty);

		// ── 5. Section: Upgrades（升级插槽区）───────────────────────
		drawUpgradeSection(guiGraphics, lx, ty);

		// ── 6. Section: Power（电池槽 + 动态 HUD）───────────────────
		drawPowerSection(guiGraphics, lx, ty);

		// ── 7. Section: Inventory（3×9 + 热键栏）────────────────────
		drawInventorySection(guiGraphics, lx, ty);

		// ── 8. 四角 HUD 锁定括号 ─────────────────────────────────────
		drawCornerBrackets(guiGraphics, lx, ty);

		// ── 9. 槽位 hover 效果 ───────────────────────────────────────
		drawHover(guiGraphics, lx, ty, mouseX, mouseY);
	}

	// ----------------------------------------------------------------
	// 科技格纹：每 9px 一行，每 18px 一列，极淡
	// ----------------------------------------------------------------
	private void drawTechGrid(GuiGraphics g, int lx, int ty) {
		// These are ARGB values with a very low alpha byte, so the lines only tint the panel
		// underneath.
		int rowAlpha = 0x18_1E6972;  // 超暗蓝
		// With the height at 166, rows fall at offsets 10, 19, … 154, which gives 17 one-pixel
		// lines inside the 5px margin.
		for (int row = 10; row < imageHeight - 5; row += 9) {
			g.fill(lx + 5, ty + row, lx + imageWidth - 5, ty + row + 1, rowAlpha);
		}
		// Columns fall at 8, 26, … 170, so ten vertical lines run on the same 18px pitch as the
		// inventory slots.
		for (int col = 8; col < imageWidth - 5; col += 18) {
			g.fill(lx + col, ty + 5, lx + col + 1, ty + imageHeight - 5, 0x12_1E6972);
		}
	}

	// ----------------------------------------------------------------
	// 外层边框：上亮，下与左右为暗色
	// ----------------------------------------------------------------
	private void drawOuterFrame(GuiGraphics g, int lx, int ty) {
		// 顶部亮边
		g.fill(lx + 7, ty + 4, lx + imageWidth - 7, ty + 5, CYAN);
		// 底部暗边
		g.fill(lx + 7, ty + imageHeight - 5, lx + imageWidth - 7, ty + imageHeight - 4, CYAN_DIM);
		// 左右暗边
		g.fill(lx + 4, ty + 7, lx + 5, ty + imageHeight - 7, CYAN_DIM);
		g.fill(lx + imageWidth - 5, ty + 7, lx + imageWidth - 4, ty + imageHeight - 7, CYAN_DIM);
	}

	// ----------------------------------------------------------------
	// Header: "PRAWN" 亮青色标题 + "SYS" 副字 cyan + 两条短线
	// ----------------------------------------------------------------
	private void drawHeader(GuiGraphics g, int lx, int ty) {
		Font f = Minecraft.getInstance().font;

		// 标题（左）与副字（右）
		g.drawString(f, "PRAWN", lx + 10, ty + 8, CYAN_BRIGHT, false);
		// The x position is counted back from the right edge, so this short tag stays
		// right-aligned if `imageWidth` changes.
		g.drawString(f, "SYS", lx + imageWidth - 28, ty + 8, CYAN, false);

		// 两条短线
		g.fill(lx + imageWidth - 42, ty + 19, lx + imageWidth - 37, ty + 20, CYAN);
		g.fill(lx + imageWidth - 35, ty + 19, lx + imageWidth - 30, ty + 20, CYAN);

		// Header 下方细分隔线
		g.fill(lx + 9, ty + 25, lx + imageWidth - 9, ty + 26, CYAN_DARK);
	}

	// ----------------------------------------------------------------
	// Upgrades section：3个Slot + 3个小状态点
	// ----------------------------------------------------------------
	private void drawUpgradeSection(GuiGraphics g, int lx, int ty) {
		Font f = Minecraft.getInstance().font;

		// Section 标签
		g.drawString(f, "UPGRADES", lx + 10, ty + 37, CYAN, false);
		// 行末分隔线
		g.fill(lx + 72, ty + 41, lx + imageWidth - 10, ty + 42, CYAN_DARK);

		// 3个升级 slot（25/79/133, 18px）
		drawTechSlot(g, lx + 23, ty + 17, 18);
		drawTechSlot(g, lx + 77, ty + 17, 18);
		drawTechSlot(g, lx + 131, ty + 17, 18);

		// 三个小状态灯
		drawStatusDot(g, lx + 81, ty + 37);
		drawStatusDot(g, lx + 87, ty + 37);
		drawStatusDot(g, lx + 93, ty + 37);
	}

	// ----------------------------------------------------------------
	// 科技感槽位：外框 + 暗 cyan 内边框
	// ----------------------------------------------------------------
	private void drawTechSlot(GuiGraphics g, int cx, int cy, int size) {
		// 外框
		g.fill(cx - 2, cy - 2, cx + size + 2, cy + size + 2, 0xFF315D65);
		// 槽位底色
		g.fill(cx, cy, cx + size, cy + size, SLOT_BG);
		// 内边框暗 cyan（剪影边）
		g.fill(cx, cy, cx + size, cy + 1, CYAN_DARK);
		g.fill(cx, cy + size - 1, cx + size, cy + size, CYAN_DARK);
		g.fill(cx, cy, cx + 1, cy + size, CYAN_DARK);
		g.fill(cx + size - 1, cy, cx + size, cy + size, CYAN_DARK);
	}

	// ----------------------------------------------------------------
	// Power section：电池大槽 + 实时电量 HUD（右侧）
	// ----------------------------------------------------------------
	private void drawPowerSection(GuiGraphics g, int lx, int ty) {
		// The section header, the battery frame and a percentage HUD to its right are all rebuilt
		// on every frame.
		Font f = Minecraft.getInstance().font;

		// Section 分隔
		g.fill(lx + 10, ty + 50, lx + imageWidth - 10, ty + 51, SEPARATOR);
		g.drawString(f, "POWER CELL", lx + 10, ty + 53, CYAN, false);

		// 电池槽（大槽，科技感）
		drawLargeTechSlot(g, lx + 76, ty + 55);

		// ── 实时电量 HUD (右侧，不用任何装饰性背景) ──
		int power = -1;
		// The guard keeps `getSlot(3)` from running on a menu with fewer slots; in that case
		// `power` stays −1.
		if (this.menu.slots.size() > 3) {
			ItemStack battery = this.menu.getSlot(3).getItem();
			// Only an item that is a BATTERY counts. An empty slot or any other item leaves −1,
			// which is shown as "NO POWER".
			if (!battery.isEmpty() && battery.is(SeModItems.BATTERY.get())) {
				int max = battery.getMaxDamage();
				// Charge is the durability that remains. For example, max 100 with damage 25 gives
				// cur 75, and 75.0×100/100 rounds to 75.
				if (max > 0) {
					int cur = max - battery.getDamageValue();
					// The clamp keeps the value within 0 to 100 even if the damage is outside the
					// normal range.
					power = (int) Math.round((cur * 100.0) / max);
					power = Math.max(0, Math.min(100, power));
				} else {
					// A battery with no durability is shown as full.
					power = 100;
				}
			}
		}

		// "PWR:" 前缀 + 电量百分比
		g.drawString(f, "PWR:", lx + 121, ty + 57, CYAN_BRIGHT, false);
		// The value −1 is the only "no battery" signal. A drained battery still shows "0%".
		String pwrStr = power < 0 ? "NO POWER" : (power + "%");
		// Exactly 0 is drawn in CYAN, not GREEN, because the test is `power > 0`.
		g.drawString(f, pwrStr, lx + 121, ty + 67,power > 0 ? GREEN : CYAN, false);

		// 极细电量进度线（不是梯度，只是一条细线）
		g.fill(lx + 121, ty + 78, lx + 160, ty + 80, CYAN_DARK);
		if (power >= 0) {
			// The bar is 39px wide. At 75% it gets round(29.25) = 29 filled pixels, drawn over the
			// dark 39px track.
			int filled = Math.max(0, Math.min(39, Math.round(39f * power / 100f)));
			g.fill(lx + 121, ty + 78, lx + 121 + filled, ty + 80,  GREEN );
		}
	}

	// ----------------------------------------------------------------
	// 大型科技槽位（电池专用，40×40）
	// ----------------------------------------------------------------
	private void drawLargeTechSlot(GuiGraphics g, int cx, int cy) {
		// 外框
		g.fill(cx - 2, cy - 2, cx + 42, cy + 42, CYAN_DARK);
		// 槽位底
		g.fill(cx, cy, cx + 40, cy + 40, SLOT_BG);
		// 上下半透明边
		// 上边
		g.fill(cx + 2, cy + 2, cx + 38, cy + 3, 0x6639C7D2);
		// 下边
		g.fill(cx + 2, cy + 37, cx + 38, cy + 38, 0x6639C7D2);
	}

	// ----------------------------------------------------------------
	// Inventory section：3×9 主背包 + 热键栏
	// ----------------------------------------------------------------
	private void drawInventorySection(GuiGraphics g, int lx, int ty) {
		Font f = Minecraft.getInstance().font;

		// Section 分隔 + 标签
		g.fill(lx + 10, ty + 82, lx + imageWidth - 10, ty + 83, CYAN_DARK);
		g.drawString(f, "INVENTORY", lx + 10, ty + 85, CYAN, false);

		// ── 主背包 3 行 ──
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// The 18px pitch matches a 16px interior plus a 1px border on each side, so the
				// borders of neighbouring slots just touch.
				int sx = lx + 8 + col * 18;
				int sy = ty + 84 + row * 18;
				drawInventorySlot(g, sx, sy);
			}
		}

		// ── 热键栏分隔线 ──
		g.fill(lx + 7, ty + 137, lx + imageWidth - 7, ty + 138, CYAN_DARK);

		// ── 热键栏 1 行 ──
		for (int col = 0; col < 9; col++) {
			int sx = lx + 8 + col * 18;
			// The hotbar row is fixed at offset 142, below the separator line at 137, not
			// continued from the three main rows.
			int sy = ty + 142;
			drawInventorySlot(g, sx, sy);
		}
	}

	// ----------------------------------------------------------------
	// 背包槽位：外格线 + 暗色底 + 顶部淡色线
	// ----------------------------------------------------------------
	private void drawInventorySlot(GuiGraphics g, int sx, int sy) {
		// 外格线
		g.fill(sx - 1, sy - 1, sx + 17, sy + 17, 0xFF375A60);
		// 槽位底色
		g.fill(sx, sy, sx + 16, sy + 16, SLOT_BG);
		// 内部顶部淡色线
		g.fill(sx + 2, sy + 2, sx + 14, sy + 3, 0x332D8992);
	}

	// ----------------------------------------------------------------
	// 四角 HUD 锁定括号
	// ----------------------------------------------------------------
	private void drawCornerBrackets(GuiGraphics g, int lx, int ty) {
		// Each corner gets an L of two 1px strips 7px long, set 2px inside the panel. The top pair
		// is bright and the bottom pair dim, matching the outer frame.
		int len = 7;
		// 左上
		g.fill(lx + 2, ty + 2, lx + 2 + len, ty + 3, CYAN_BRIGHT);
		g.fill(lx + 2, ty + 2, lx + 3, ty + 2 + len, CYAN_BRIGHT);
		// 右上
		g.fill(lx + imageWidth - 2 - len, ty + 2, lx + imageWidth - 2, ty + 3, CYAN_BRIGHT);
		g.fill(lx + imageWidth - 3, ty + 2, lx + imageWidth - 2, ty + 2 + len, CYAN_BRIGHT);
		// 左下
		g.fill(lx + 2, ty + imageHeight - 3, lx + 2 + len, ty + imageHeight - 2, CYAN_DIM);
		g.fill(lx + 2, ty + imageHeight - 2 - len, lx + 3, ty + imageHeight - 2, CYAN_DIM);
		// 右下
		g.fill(lx + imageWidth - 2 - len, ty + imageHeight - 3, lx + imageWidth - 2, ty + imageHeight - 2, CYAN_DIM);
		g.fill(lx + imageWidth - 3, ty + imageHeight - 2 - len, lx + imageWidth - 2, ty + imageHeight - 2, CYAN_DIM);
	}

	// ----------------------------------------------------------------
	// 状态灯：2×2 px 方块
	// ----------------------------------------------------------------
	private void drawStatusDot(GuiGraphics g, int cx, int cy) {
		// 2×2 方块状态灯，颜色统一 cyan
		int col = CYAN;
		// The dot is a 2×2 square. All three dots use the same colour because nothing here reads
		// any state for them.
		g.fill(cx, cy, cx + 2, cy + 2, col);
	}

	// ----------------------------------------------------------------
	// Hover 效果：鼠标所在槽位绘制选择框
	// ----------------------------------------------------------------
	private void drawHover(GuiGraphics g, int lx, int ty, int mouseX, int mouseY) {
		// Mouse coordinates are turned into panel-relative ones so that they compare directly with
		// the fixed slot offsets below.
		int relX = mouseX - lx, relY = mouseY - ty;

		// 槽位相对坐标：
		//  升级槽 3个（relativeX 25/79/133, relativeY 17）
		//  电池槽（relativeX 79, relativeY 62）
		//  背包主格 27个  (8+col*18, 84+row*18)
		//  热键栏 9个    (8+col*18, 142)
		int[][] hotspots = {
				// 升级槽
				{25, 17}, {79, 17}, {133, 17},
				// 电池槽
				{79, 62},
		};

		// Hotspots are tested in order, and the first hit draws its box and returns, so at most
		// one selection box is drawn per frame.
		for (int[] s : hotspots) {
			// The hit area is a half-open 16×16 square. For example, relX 25–40 hits the first
			// upgrade slot, but 41 does not.
			if (relX >= s[0] && relX < s[0] + 16 && relY >= s[1] && relY < s[1] + 16) {
				drawSelectionBox(g, lx + s[0], ty + s[1]);
				return;
			}
		}

		// 背包主格
		for (int row = 0; row < 3; row++) {
			// These offsets repeat the formulas from `drawInventorySection`; they must change
			// together or the box will no longer line up with the slot.
			for (int col = 0; col < 9; col++) {
				int sx = 8 + col * 18, sy_s = 84 + row * 18;
				if (relX >= sx && relX < sx + 16 && relY >= sy_s && relY < sy_s + 16) {
					drawSelectionBox(g, lx + sx, ty + sy_s);
					return;
				}
			}
		}

		// 热键栏
		for (int col = 0; col < 9; col++) {
			// The hotbar hit row uses the same fixed y of 142 as the hotbar drawing code.
			int sx = 8 + col * 18, sy_s = 142;
			if (relX >= sx && relX < sx + 16 && relY >= sy_s && relY < sy_s + 16) {
				drawSelectionBox(g, lx + sx, ty + sy_s);
				return;
			}
		}
	}

	// 选择框：槽位四周 1px 青色边框
	private void drawSelectionBox(GuiGraphics g, int sx, int sy) {
		int bright = CYAN;
		// The four 1px strips surround the 16×16 interior, so the ring covers an 18×18 area that
		// starts one pixel up and to the left of the slot origin.
		g.fill(sx - 1, sy - 1, sx + 17, sy, bright);
		g.fill(sx - 1, sy + 16, sx + 17, sy + 17, bright);
		g.fill(sx - 1, sy, sx, sy + 16, bright);
		g.fill(sx + 16, sy, sx + 17, sy + 16, bright);
	}

	/**
	 * The method is left empty, so the default title and inventory labels are never drawn; all
	 * text comes from the `drawString` calls in `renderBg`.
	 */
	@Override
	protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
	}

	/** ESC 关闭界面 */
	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape key code. The event is consumed even when there is no client
		// player, so it never reaches the parent handler.
		if (key == 256) {
			if (this.minecraft != null && this.minecraft.player != null)
				this.minecraft.player.closeContainer();
			return true;
		}
		// All other keys keep the default container handling.
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void init() {
		super.init();
		// Re-compute centered coordinates using the provided GUI width/height
		this.leftPos = (this.width - this.imageWidth) / 2;
		this.topPos = (this.height - this.imageHeight) / 2;
	}
}
