/*
 * Names one knowledge base entry by id, manufacturer and name; only the name can be changed once
 * it exists.
 */
package com.module.entities.knowledge;

public class KnowledgeBaseName {
    private String id;
    private String manufacturer;
    private String name;

    public String getId() {
        return id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
