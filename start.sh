#!/usr/bin/env bash
# Starts the app: the data service stand-in on a local port, then the app in Robolectric from the
# manifest's launcher activity, with api.base pointing at that server (see README.md).
set -euo pipefail
cd "$(dirname "$0")"
PORT="${PORT:-8089}"
log=$(mktemp)
java stubs/data-server/DataServer.java "$PORT" > "$log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null; rm -f "$log"' EXIT
for _ in $(seq 1 100); do
    grep -q "listening" "$log" && break
    kill -0 $server 2>/dev/null || { cat "$log"; exit 1; }
    sleep 0.2
done
cat "$log"
mvn -q -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false -Dapi.base="http://127.0.0.1:$PORT" \
    -Dsurefire.printSummary=false -DtrimStackTrace=false
