package com.mappkit.flowapp.model;

/**
 * Stand-in for the outside framework's base of an app model; the app's model fills it in.
 */
public abstract class BaseAppModel implements IAppModel {
}
