// Example host: does the game's part so the mod can be started and used from the command line.
import com.garnorio.villagersplus.blocks.OceanographerTableBlock;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        // The game creates the "main" entry point named in fabric.mod.json and starts it.
        String entryPoint = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(entryPoint).getDeclaredConstructor().newInstance()).onInitialize();
        // Server-side, so the table's place and remove hooks run, and breaking it at the end
        // spills its contents into world.drops.
        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657();
        class_2338 pos = new class_2338(0, 64, 0);
        class_1268 hand = class_1268.field_5808;
        ((class_1747) item("villagersplus:oceanographer_table")).place(new class_1750(world, player, pos));
        // All ids are used on the same table in turn, so earlier uses change how later ones are
        // answered.
        for (String id : args) {
            // An id that resolves to no item is reported and skipped rather than used with an
            // empty hand.
            if (item(id) == null) {
                System.out.println(id + ": no such item");
                continue;
            }
            // A fresh one-item stack each time, replacing whatever the previous use left in hand.
            player.method_6122(hand, new class_1799(item(id)));
            class_9062 result = world.method_8320(pos).useItemOn(player.getItemInHand(hand), world, player, hand, new class_3965(pos));
            // Read again because the use may have replaced the block state.
            class_2680 state = world.method_8320(pos);
            System.out.println(id + ": " + result + ", CORALS " + state.method_11654(OceanographerTableBlock.CORALS)
                    + ", FISH " + state.method_11654(OceanographerTableBlock.FISH) + ", comparator "
                    + state.getAnalogOutputSignal(world, pos) + ", hand holds " + player.getItemInHand(hand));
        }
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        System.out.println("broke the table, dropped: " + world.drops);
    }

    private static class_1792 item(String id) {
        // Resolves an id such as villagersplus:fish_food in the item registry. The caller treats
        // null as an unknown item.
        return class_7923.field_41178.method_10223(class_2960.method_60654(id));
    }
}
