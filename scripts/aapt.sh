#!/bin/bash
# Unpacks the AAR dependencies (their classes into OUT/classes) and compiles the resources with
# Debian's aapt: R.java for the app, for every package that the code imports an R from, and for
# every AAR's package, and the resource table (OUT/resources.ap_) that Robolectric reads.
# Usage: scripts/aapt.sh [OUT]   (OUT defaults to target)
set -e
cd "$(dirname "$0")/.."
OUT=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
r=$OUT/generated-sources/r; rm -rf "$r"; mkdir -p "$r" "$OUT/classes" "$OUT/aar"
args=(); pk=()
for f in "$OUT"/aars/*.aar; do
  d=$OUT/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then mkdir -p "$d"; (cd "$d" && jar xf "$f"); fi
  if [ ! -f "$OUT/classes/.aar-$(basename "$d")" ]; then
    (cd "$OUT/classes" && jar xf "$d/classes.jar" && for j in "$d"/libs/*.jar; do [ -f "$j" ] && jar xf "$j"; done; true)
    touch "$OUT/classes/.aar-$(basename "$d")"
  fi
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
rm -rf "$OUT/classes/META-INF"
# the packages whose R the app's code imports, or uses from inside the package
pk+=(com.brasanix.circle com.brasanix.personal com.android.live com.brasanix.question_answer com.zallalin.shop
  com.tencent.qcloud.tim.uikit com.brasanix.login com.brasanix.camrea com.fensato.www com.melreza.editor
  com.brasanix.customviews com.zallalin.mitao.network com.miteria.common net.lanrolia.diooto com.brasanix.resources
  com.brasanix.config com.zallalin.share)
extra=$(IFS=:; echo "${pk[*]}")
# BuildConfig, as Gradle generates it for the live module (the code reads its BUILD_TYPE)
mkdir -p "$r/com/android/live"
bt=$(sed -n 's:.*name="build_type">\([^<]*\)<.*:\1:p' src/main/res/values/app.xml)
printf 'package com.android.live;\n\npublic final class BuildConfig {\n  public static final boolean DEBUG = %s;\n  public static final String BUILD_TYPE = "%s";\n}\n' \
  "$([ "$bt" = debug ] && echo true || echo false)" "$bt" > "$r/com/android/live/BuildConfig.java"
res=(-S src/main/res); [ -d stubs/res ] && res+=(-S stubs/res)
aapt package -f -m --auto-add-overlay -J "$r" -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F "$OUT/resources.ap_"
