package com.zendetor.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zendetor.api";
  public static final String BUILD_TYPE = "release";
  // The hosts are read from the system properties of the same names, so a run can point them at
  // another host.
  public static final String PN_API_BASE_URL = System.getProperty("PN_API_BASE_URL", "https://api.vendor.example");
  public static final String PN_RPC_BASE_URL = System.getProperty("PN_RPC_BASE_URL", "https://rpc.vendor.example");
  public static final String PN_SOLANA_TOKEN_LIST = System.getProperty("PN_SOLANA_TOKEN_LIST", "https://static.vendor.example/token-list/");
  public static final String PN_WALLET_API_VERSION = "0.2.2";
}
