package com.zallalin.mitao.network.net;

/** The network layer's build settings (AppConfig) under the name some callers import. */
public class NetConfig extends AppConfig {
}
