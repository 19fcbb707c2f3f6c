// Stands in for Minecraft 1.12.2 (not the game): a count of one item with damage and a tag.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.damage = Math.max(0, meta);
    }

    // An unknown id gives an empty stack.
    public ItemStack(NBTTagCompound nbt) {
        this(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) tag = nbt.func_74775_l("tag");
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation id = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74774_a("Count", (byte) count);
        nbt.func_74777_a("Damage", (short) damage);
        if (tag != null) nbt.func_74782_a("tag", tag);
        return nbt;
    }

    public boolean func_190926_b() {
        // The game also counts a stack as empty when its damage lies outside -32768 to 65535; here
        // only the item and the count decide.
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int n) {
        count += n;
    }

    public void func_190918_g(int n) {
        count -= n;
    }

    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || damage == 0);
    }

    public boolean func_77984_f() {
        // This stub ignores the tag's Unbreakable flag, which in the game makes a stack that has
        // it set not damageable.
        return !func_190926_b() && item.func_77612_l() > 0;
    }

    public int func_77952_i() {
        return damage;
    }

    public void func_77964_b(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    public int func_77960_j() {
        return damage;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count, damage);
        if (tag != null) copy.tag = (NBTTagCompound) tag.func_74737_b();
        return copy;
    }

    // Takes up to n items off this stack into a new one.
    public ItemStack func_77979_a(int n) {
        int taken = Math.min(n, func_190916_E());
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && func_77973_b() == other.func_77973_b() && damage == other.damage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
        return a.count == b.count && a.func_77969_a(b) && func_77970_a(a, b);
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }
}
