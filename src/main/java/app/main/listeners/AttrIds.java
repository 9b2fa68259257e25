package app.main.listeners;

public abstract class AttrIds {

    public static final int[] attrIds = {
            2130968767,
            2130968776,
            2130969536,
            2130969850,
            2130969851,
            2130969852,
    };

    public static final int[] extraAttrIds = {
            2130969862
    };
}
