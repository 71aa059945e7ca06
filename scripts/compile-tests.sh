#!/bin/bash
# Compiles the tests (src/test/java) against the app's classes. While parts are brought in side by
# side, a test whose classes are not in the build yet is left out with a warning and the others
# still run; under CI (CI=true) any test that does not compile fails the build.
# Usage: scripts/compile-tests.sh [OUT]   (OUT defaults to target)
set -e
cd "$(dirname "$0")/.."
OUT=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
mkdir -p "$OUT/test-classes"
cp="$OUT/test-classes:$OUT/classes:$(cat "$OUT/test-classpath.txt")"
find src/test/java -name '*.java' | sort > "$OUT/test-sources.txt"
while [ -s "$OUT/test-sources.txt" ]; do
  if javac -nowarn -Xlint:none -encoding UTF-8 -source 8 -target 8 -proc:none -d "$OUT/test-classes" -cp "$cp" \
      @"$OUT/test-sources.txt" 2> "$OUT/test-javac.log"; then exit 0; fi
  bad=$(grep -oE '^[^ :]+\.java' "$OUT/test-javac.log" | sort -u)
  if [ "${CI:-}" = true ] || [ -z "$bad" ]; then cat "$OUT/test-javac.log" >&2; exit 1; fi
  echo "WARNING: tests left out, they do not compile against the build yet:" $bad >&2
  grep -vxF -f <(printf '%s\n' $bad) "$OUT/test-sources.txt" > "$OUT/test-sources.tmp" || true
  mv "$OUT/test-sources.tmp" "$OUT/test-sources.txt"
done
