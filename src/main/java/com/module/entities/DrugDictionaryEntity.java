package com.module.entities;

public class DrugDictionaryEntity {
}
