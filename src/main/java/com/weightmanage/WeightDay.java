package com.weightmanage;

/** One day's weight, stored as JSON by WeightStorage. */
public class WeightDay {
    private String date;
    private int weight;

    /**
     * The no-arg constructor and setters let the JSON reader build it field by field.
     */
    public WeightDay() {
    }

    public WeightDay(String date, int weight) {
        this.date = date;
        this.weight = weight;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
