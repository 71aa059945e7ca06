#!/bin/bash
# Lists the sources that the build compiles: every .kt and .java file under src/main/java, less
# what build-exclude.txt names (a file, or a folder and all below it, relative to src/main/java).
# INCLUDE=<file> names paths in the same form that are built even though build-exclude.txt lists
# them, for trying files before they leave the list. Writes OUT/sources-kt.txt and OUT/sources-java.txt.
set -e
cd "$(dirname "$0")/.."
OUT=${1:-target}; mkdir -p "$OUT"
(cd src/main/java && find . -name '*.kt' -o -name '*.java' | sed 's|^\./||' | sort) |
  awk -v inc="${INCLUDE:-/dev/null}" '
    function norm(s) { sub(/[ \t]+$/, "", s); sub(/\/$/, "", s); return s }
    FILENAME == "build-exclude.txt" { if ($0 !~ /^#/ && NF) ex[norm($0)] = 1; next }
    FILENAME == inc { if ($0 !~ /^#/ && NF) in_[norm($0)] = 1; next }
    { p = $0; hit = 0; keep = 0
      while (p != "") { if (p in ex) hit = 1; if (p in in_) keep = 1; if (sub(/\/[^\/]*$/, "", p) == 0) p = "" }
      if (!hit || keep) print "src/main/java/" $0 }' build-exclude.txt "${INCLUDE:-/dev/null}" - > "$OUT/sources.txt"
# the stand-ins for libraries that no registry serves are always built
[ -d stubs/java ] && find stubs/java -name '*.kt' -o -name '*.java' | sort >> "$OUT/sources.txt"
grep '\.kt$' "$OUT/sources.txt" > "$OUT/sources-kt.txt" || true
grep '\.java$' "$OUT/sources.txt" > "$OUT/sources-java.txt" || true
echo "sources: $(wc -l < "$OUT/sources-kt.txt") Kotlin, $(wc -l < "$OUT/sources-java.txt") Java"
