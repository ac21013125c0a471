/*
 * A plain holder for one offer: an int coin amount plus icon, url, name, description, disclaimer
 * and instructions strings. These are the same keys that each offer object carries in the feed the
 * tests serve.
 */
package com.mirofen.earnmoney2;

public class OfferwallModel {
    private int amount;
    private String icon, url, name, disclaimer, instructions, description;

    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setDisclaimer(String disclaimer) { this.disclaimer = disclaimer; }
    public void setInstructions(String instructions) { this.instructions = instructions; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
