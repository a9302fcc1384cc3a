package unnamed;

/** What a red packet offers, as the page describes it. */
public class RewardInfo {
    public String title;
    public String subtitle;
    public String description;
    /**
     * Boxed, so a missing amount stays null rather than 0.
     */
    public Integer amount;
}
