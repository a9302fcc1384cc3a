package unnamed;

public class LayoutBounds
{
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;

    public int getWidth()
    {
        // Margins are not counted; right left of left gives a negative width.
        return right - left;
    }

    public int getCenterX()
    {
        // Odd widths round down: left 10, right 15 gives center 12.
        return this.left + this.getWidth() / 2;
    }
}
