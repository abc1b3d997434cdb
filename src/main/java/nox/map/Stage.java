package nox.map;

/**
 * A data storage of the base information of a stage/map, includes: width and height;
 * Stage foreground pass info; stage foreground layered elements, stage
 * background.
 */
public class Stage {
    /** The stage width. */
    public int w;
    /** The stage height. */
    public int h;
    /** The one-side width of each element. */
    public int cellW;
    /** The one-side height of each element. */
    public int cellH;
    /** Pass info. */
    public byte[] passInfo;
    /** Foreground layered elements at map. */
    public short[][] layerElements;
    /** Background Information. */
    public Background bg;
}
