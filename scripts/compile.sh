#!/bin/bash
# Compiles the app: the Kotlin sources with the Android Extensions plugin (synthetic view
# properties), then the Java sources with the Kotlin classes on the class path, then ARouter's
# route and injection tables from the compiled @Route, @Interceptor and @Autowired classes.
# Usage: scripts/compile.sh [OUT]   (OUT defaults to target)
# Run scripts/aapt.sh [OUT] first; INCLUDE=<file> is read as in scripts/sources.sh.
set -e
cd "$(dirname "$0")/.."
OUT=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
bash scripts/sources.sh "$OUT"
cp="$OUT/classes:$(cat $OUT/classpath.txt)"
find "$OUT/generated-sources/r" -name "*.java" > "$OUT/sources-r.txt"
# kotlinc does not see the nested classes of a class-path folder that is also its -d folder, so the
# Kotlin classes go to their own folder and join the others after.
if [ -s "$OUT/sources-kt.txt" ]; then
  rm -rf "$OUT/kotlin-classes"; mkdir -p "$OUT/kotlin-classes"
  java -Xmx6g -cp "$OUT/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 1.8 \
    -Xskip-metadata-version-check -nowarn -Xnullability-annotations=@android.annotation:ignore \
    -Xnullability-annotations=@io.reactivex.annotations:ignore -Xnullability-annotations=@android.support.annotation:ignore \
    -Xplugin=$OUT/kotlinc/android-extensions.jar \
    -P plugin:org.jetbrains.kotlin.android:package=com.zallalin.smthealth \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;src/main/res" \
    -cp "$cp" -d "$OUT/kotlin-classes" @"$OUT/sources-kt.txt" @"$OUT/sources-java.txt" @"$OUT/sources-r.txt"
  cp -r "$OUT/kotlin-classes/." "$OUT/classes/"
fi
cat "$OUT/sources-java.txt" "$OUT/sources-r.txt" > "$OUT/sources-javac.txt"
javac -nowarn -Xlint:none -Xmaxerrs 10000 -encoding UTF-8 -source 8 -target 8 -proc:none -d "$OUT/classes" -cp "$cp" \
  @"$OUT/sources-javac.txt"
# ARouter: its annotations are kept in the class files, so javac's processor reads them from there
names=$(xargs -r grep -lE '^\s*@(Route|Interceptor)\(|@Autowired' < "$OUT/sources.txt" |
  xargs -r awk 'FNR==1{pk=""; done=0} /^package /{pk=$2; sub(/;$/,"",pk)}
    !done && match($0, /^(public |internal |open |abstract |final |data )*(class|object) [A-Za-z0-9_]+/){
      n=substr($0,RSTART,RLENGTH); sub(/.* /,"",n); print pk "." n; done=1}' | sort -u)
gen=$OUT/generated-sources/arouter; rm -rf "$gen"; mkdir -p "$gen"
if [ -n "$names" ]; then
  javac -nowarn -proc:only -processorpath "$(echo $OUT/processors/*.jar | tr ' ' :)" -AAROUTER_MODULE_NAME=app \
    -s "$gen" -d "$OUT/classes" -cp "$cp" $names
  find "$gen" -name '*.java' > "$OUT/sources-arouter.txt"
  [ -s "$OUT/sources-arouter.txt" ] && javac -nowarn -encoding UTF-8 -source 8 -target 8 -proc:none -d "$OUT/classes" -cp "$cp" @"$OUT/sources-arouter.txt"
fi
true
