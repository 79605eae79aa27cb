package com.valreza.ticketing.model;

// Minimal version (core helper): only what Utils/Utils2 signatures need; the models helper writes the full class.
public class Consignment_Info {
}
