package com.lannevan.accw.bean.circle;

/**
 * The answer to a survey submission. The screen only closes on it, so it declares no fields.
 */
public class Researchingbean {
}
